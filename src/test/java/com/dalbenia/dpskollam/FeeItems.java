/*
 * Builds fee model objects in one call each, for the tests and AdaptersExample. Every call returns
 * fresh objects, so changing one item never touches another.
 */
package com.dalbenia.dpskollam;

import static com.dalbenia.dpskollam.ListScreen.list;

import com.dalbenia.dpskollam.model.FeeChequeModelClass;
import com.dalbenia.dpskollam.model.FeeDueDetailsModelClass;
import com.dalbenia.dpskollam.model.FeeDueInstallmentModelClass;
import com.dalbenia.dpskollam.model.FeeTransactionDetailsModelClass;

/**
 * Test helper: fee items filled one field at a time, as the fee screens fill them.
 */
public final class FeeItems {

    /**
     * With no lines, the varargs give an empty list, never null. FeeDuesAdapterTest uses this for
     * installments without detail lines.
     */
    public static FeeDueInstallmentModelClass installment(String name, int freezeBit, boolean selected,
                                                          FeeDueDetailsModelClass... lines) {
        FeeDueInstallmentModelClass installment = new FeeDueInstallmentModelClass();
        installment.setInstallmentName(name);
        installment.setFreezeBit(freezeBit);
        installment.setSelected(selected);
        installment.setFeeDuesDetails(list(lines));
        return installment;
    }

    /** A fee type's line: nothing paid or discounted yet, so the whole amount is its balance. */
    public static FeeDueDetailsModelClass line(String feeType, String balance, String fine, double gstPercentage) {
        FeeDueDetailsModelClass line = new FeeDueDetailsModelClass();
        line.setFeeType(feeType);
        // The amount due and the balance share the same text, and discount and paid are "0", so
        // the figures agree: 1000 due, less 0 paid and 0 discount, leaves 1000.
        line.setAmountToBePaid(balance);
        line.setDiscount("0");
        line.setAmountPaid("0");
        line.setBalance(balance);
        line.setFineAmount(fine);
        line.setGstPercentage(gstPercentage);
        return line;
    }

    /** A payment of its whole amount to tuition, by cheque for mode 3 and in cash otherwise. */
    public static FeeTransactionDetailsModelClass payment(String receipt, int mode, String amount) {
        FeeTransactionDetailsModelClass payment = new FeeTransactionDetailsModelClass();
        payment.setReceiptNo(receipt);
        // Every payment gets the same date, bank and number. Only the receipt, mode and amount
        // vary, and the transaction id is "T" plus the receipt, such as TR-101.
        payment.setMcbTransactionID("T" + receipt);
        payment.setPaidDate("05-06-2026");
        payment.setPaidAmount(amount);
        payment.setPaymentModeID(mode);
        payment.setPaymentMode(mode == 3 ? "Cheque" : "Cash");
        payment.setBankName("State Bank");
        payment.setDdNo("445566");
        FeeChequeModelClass tuition = new FeeChequeModelClass();
        tuition.setFeeType("Tuition");
        tuition.setInstallmentAmount(amount);
        payment.setChequeModelClasses(list(tuition));
        return payment;
    }
}
