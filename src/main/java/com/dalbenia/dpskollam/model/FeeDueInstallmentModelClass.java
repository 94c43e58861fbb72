/*
 * Holds one installment of fee dues with its fee lines, together with the selection state that the
 * fee dues list changes as installments are ticked.
 */
package com.dalbenia.dpskollam.model;

import android.widget.ImageView;
import java.util.ArrayList;

public class FeeDueInstallmentModelClass {

    private String installmentName;
    /**
     * May be empty. FeeDuesAdapterTest shows that whether any installment has lines changes how
     * selection works.
     */
    private ArrayList<FeeDueDetailsModelClass> feeDuesDetails;
    private boolean selected;
    private ImageView checkboxImg;
    /**
     * In FeeDuesAdapterTest, 1 marks an installment that is forced selected and disabled while no
     * installment has lines.
     */
    private int freezeBit;

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public ArrayList<FeeDueDetailsModelClass> getFeeDuesDetails() {
        return feeDuesDetails;
    }

    public void setFeeDuesDetails(ArrayList<FeeDueDetailsModelClass> feeDuesDetails) {
        this.feeDuesDetails = feeDuesDetails;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ImageView getCheckboxImg() {
        return checkboxImg;
    }

    public void setCheckboxImg(ImageView checkboxImg) {
        this.checkboxImg = checkboxImg;
    }

    public int getFreezeBit() {
        return freezeBit;
    }

    public void setFreezeBit(int freezeBit) {
        this.freezeBit = freezeBit;
    }
}
