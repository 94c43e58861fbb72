/*
 * Holds one fee offer: an int id, an expiry date kept as text, and a description that may be the
 * literal text "null", as in AdaptersExample. Nothing here parses or checks these values.
 */
package com.dalbenia.dpskollam.model;

public class FeeOffersModel {

    private int feeTotalPaidConcessionSettingID;
    private String expiryDate;
    private String description;

    public int getFeeTotalPaidConcessionSettingID() {
        return feeTotalPaidConcessionSettingID;
    }

    public void setFeeTotalPaidConcessionSettingID(int feeTotalPaidConcessionSettingID) {
        this.feeTotalPaidConcessionSettingID = feeTotalPaidConcessionSettingID;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
