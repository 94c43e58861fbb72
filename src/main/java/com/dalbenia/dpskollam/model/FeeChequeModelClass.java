/*
 * One fee type's share of a payment, with the amount kept as text. FeeItems.payment gives each
 * payment one such tuition line for its whole amount.
 */
package com.dalbenia.dpskollam.model;

public class FeeChequeModelClass {

    private String feeType;
    private String installmentAmount;

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }
}
