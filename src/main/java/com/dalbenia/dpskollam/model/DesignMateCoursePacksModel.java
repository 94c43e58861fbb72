/*
 * Holds one DesignMate course pack exactly as its setters fill it: ids, grade and subjects, price
 * and GST as separate amounts, and licence dates and days as text. Nothing here computes or checks
 * any value.
 */
package com.dalbenia.dpskollam.model;

public class DesignMateCoursePacksModel {

    private int masterClassId;
    private String grade;
    private String subjects;
    private int designmateLicenseId;
    private int coursePackId;
    /**
     * This is the price without GST. gst holds the tax as an amount, not a rate, so
     * AdaptersExample pairs 300 with 54 and 250 with 45.
     */
    private double amount;
    private double gst;
    /**
     * Activation and expiry dates are plain strings, and nothing in this class parses or compares
     * them.
     */
    private String activationDate;
    private String expiryDate;
    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    private String licdays;

    public int getMasterClassId() {
        return masterClassId;
    }

    public void setMasterClassId(int masterClassId) {
        this.masterClassId = masterClassId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public int getDesignmateLicenseId() {
        return designmateLicenseId;
    }

    public void setDesignmateLicenseId(int designmateLicenseId) {
        this.designmateLicenseId = designmateLicenseId;
    }

    public int getCoursePackId() {
        return coursePackId;
    }

    public void setCoursePackId(int coursePackId) {
        this.coursePackId = coursePackId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getGst() {
        return gst;
    }

    public void setGst(double gst) {
        this.gst = gst;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getLicdays() {
        return licdays;
    }

    public void setLicdays(String licdays) {
        this.licdays = licdays;
    }
}
