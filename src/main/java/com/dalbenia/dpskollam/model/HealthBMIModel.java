/*
 * Holds a dated dental hygiene entry as two strings. AdaptersExample leaves the hygiene unset and
 * the date empty on one entry.
 */
package com.dalbenia.dpskollam.model;

public class HealthBMIModel {

    private String entryDate;
    private String dentalHygiene;

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getDentalHygiene() {
        return dentalHygiene;
    }

    public void setDentalHygiene(String dentalHygiene) {
        this.dentalHygiene = dentalHygiene;
    }
}
