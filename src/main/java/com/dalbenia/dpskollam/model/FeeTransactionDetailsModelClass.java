/*
 * Holds one fee payment exactly as its setters fill it: receipt and transaction ids, the date and
 * amount as text, the payment mode as both a name and an id, bank and instrument details, and the
 * amount's split by fee type. Nothing here parses or checks a value.
 */
package com.dalbenia.dpskollam.model;

import java.util.ArrayList;

public class FeeTransactionDetailsModelClass {

    private String receiptNo;
    private String mcbTransactionID;
    private String paidDate;
    /**
     * Text, not a number, such as "1500.5"; parse it before doing arithmetic.
     */
    private String paidAmount;
    /**
     * Set together with paymentModeID. FeeItems.payment pairs 3 with "Cheque" and any other id
     * with "Cash", but this class does not keep the two in step.
     */
    private String paymentMode;
    private String bankName;
    private String ddNo;
    private String chequeDate;
    private String swBankName;
    /**
     * The accessors for this field, swBankName and swDate use upper-case forms such as getMID and
     * getSWDate, which differ from the field names.
     */
    private String mid;
    private String aCode;
    private String swDate;
    private int paymentModeID;
    /**
     * Holds one FeeChequeModelClass per fee type share. FeeItems.payment puts in a single tuition
     * line for the whole paid amount.
     */
    private ArrayList<FeeChequeModelClass> chequeModelClasses;

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getMcbTransactionID() {
        return mcbTransactionID;
    }

    public void setMcbTransactionID(String mcbTransactionID) {
        this.mcbTransactionID = mcbTransactionID;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDdNo() {
        return ddNo;
    }

    public void setDdNo(String ddNo) {
        this.ddNo = ddNo;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getSWBankName() {
        return swBankName;
    }

    public void setSWBankName(String swBankName) {
        this.swBankName = swBankName;
    }

    public String getMID() {
        return mid;
    }

    public void setMID(String mid) {
        this.mid = mid;
    }

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    public String getSWDate() {
        return swDate;
    }

    public void setSWDate(String swDate) {
        this.swDate = swDate;
    }

    public int getPaymentModeID() {
        return paymentModeID;
    }

    public void setPaymentModeID(int paymentModeID) {
        this.paymentModeID = paymentModeID;
    }

    public ArrayList<FeeChequeModelClass> getChequeModelClasses() {
        return chequeModelClasses;
    }

    public void setChequeModelClasses(ArrayList<FeeChequeModelClass> chequeModelClasses) {
        this.chequeModelClasses = chequeModelClasses;
    }
}
