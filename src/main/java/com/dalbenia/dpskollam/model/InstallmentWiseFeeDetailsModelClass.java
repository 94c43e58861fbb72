/*
 * Holds one installment's totals as doubles, together with its per fee type lines. The balance is
 * stored as given, not worked out: AdaptersExample sets 1500, 1000.5 paid and a 499.5 balance
 * itself, and its lines of 400 and 99.5 add up to the same 499.5.
 */
package com.dalbenia.dpskollam.model;

import java.util.ArrayList;

public class InstallmentWiseFeeDetailsModelClass {

    private String installmentName;
    private double amountToBePaid;
    private double paid;
    private double balance;
    /**
     * May be empty, as for Term 2 in AdaptersExample, whose amounts then stay 0.
     */
    private ArrayList<FeeDueDetailsModelClass> feeTypeWiseFeeDetails;

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public double getAmountToBePaid() {
        return amountToBePaid;
    }

    public void setAmountToBePaid(double amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public ArrayList<FeeDueDetailsModelClass> getFeeTypeWiseFeeDetails() {
        return feeTypeWiseFeeDetails;
    }

    public void setFeeTypeWiseFeeDetails(ArrayList<FeeDueDetailsModelClass> feeTypeWiseFeeDetails) {
        this.feeTypeWiseFeeDetails = feeTypeWiseFeeDetails;
    }
}
