/*
 * Holds one fee type's due within an installment. The money fields are strings and are parsed
 * where they are shown, while gstPercentage is a number.
 */
package com.dalbenia.dpskollam.model;

public class FeeDueDetailsModelClass {

    private String feeType;
    private String amountToBePaid;
    private String discount;
    private String amountPaid;
    /**
     * FeeTypeWiseFeeDetailsAdapter parses this with Double.parseDouble, so it has to hold a number
     * such as "500.5".
     */
    private String balance;
    private String fineAmount;
    /**
     * This is a percentage, not a fraction. FeeDuesAdapterTest expects 18 on a 1000 balance with a
     * 50 fine to show 1230, that is 1000 + 180 + 50.
     */
    private double gstPercentage;

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getAmountToBePaid() {
        return amountToBePaid;
    }

    public void setAmountToBePaid(String amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public double getGstPercentage() {
        return gstPercentage;
    }

    public void setGstPercentage(double gstPercentage) {
        this.gstPercentage = gstPercentage;
    }
}
