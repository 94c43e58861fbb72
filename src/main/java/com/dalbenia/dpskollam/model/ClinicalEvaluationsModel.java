/*
 * Holds one clinical evaluation as three strings, none of them parsed or checked here. The date
 * stays text such as 12-06-2026, and the name or comments may carry markup or the literal text
 * "null", as AdaptersExample sets them.
 */
package com.dalbenia.dpskollam.model;

public class ClinicalEvaluationsModel {

    private String date;
    private String clinicalEvaluationName;
    private String comments;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClinicalEvaluationName() {
        return clinicalEvaluationName;
    }

    public void setClinicalEvaluationName(String clinicalEvaluationName) {
        this.clinicalEvaluationName = clinicalEvaluationName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
