/*
 * Renders three fee lists through their adapters and checks what each row shows and what its taps
 * do. It covers installment summaries with fee-type lines, fee offers, and fee payment
 * transactions. Each test builds model objects, shows them with ListScreen.show and compares the
 * row text from ListScreen.text with an expected string. In these strings the row's texts are
 * separated by " | ". Tap checks read the intent started on the screen or the items collected by a
 * callback list.
 */
package com.dalbenia.dpskollam.adapter;

import static com.dalbenia.dpskollam.FeeItems.line;
import static com.dalbenia.dpskollam.FeeItems.payment;
import static com.dalbenia.dpskollam.ListScreen.list;
import static com.dalbenia.dpskollam.ListScreen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbenia.dpskollam.ListScreen;
import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.activity.OfferFeeDueDetailsActivity;
import com.dalbenia.dpskollam.model.FeeOffersModel;
import com.dalbenia.dpskollam.model.FeeTransactionDetailsModelClass;
import com.dalbenia.dpskollam.model.InstallmentWiseFeeDetailsModelClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Installment-wise fee details, fee offers and fee transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class FeeListsTest {

    /**
     * A new screen is created for each test, because JUnit builds a fresh test instance per test
     * method.
     */
    private final Activity screen = ListScreen.activity();

    @Test
    public void installmentRowsShowTheirAmountsAndFeeTypesUnderAHeadingInThePrimaryColour() {
        // One installment with two fee-type lines, so the expected row shows the summary amounts
        // followed by each line's name and amount.
        InstallmentWiseFeeDetailsModelClass term = new InstallmentWiseFeeDetailsModelClass();
        term.setInstallmentName("Term 1");
        term.setAmountToBePaid(1500);
        term.setPaid(1000.5);
        term.setBalance(499.5);
        term.setFeeTypeWiseFeeDetails(list(line("Tuition", "400", "0", 0), line("Library", "99.5", "0", 0)));
        ViewGroup list = ListScreen.show(screen, new FeeInstallmentWiseFeeDetailsAdapter(screen, list(term)));

        // Whole amounts appear without a fraction (1500 as Rs.1500) and others keep theirs (1000.5
        // as Rs.1000.5); "Balance" and its value are separate texts.
        assertEquals("Term 1 | Amount To Be Paid: Rs.1500 | Paid: Rs.1000.5 | Balance | Rs.499.5"
                + " | Tuition | Rs.400 | Library | Rs.99.5", text(list.getChildAt(0)));
        // No primary_color preference has been stored yet, so the heading uses the ColorPrimary
        // resource.
        assertEquals(screen.getColor(R.color.ColorPrimary), heading(list));

        // commit() writes synchronously, so the stored red is in place before the next adapter is
        // created.
        screen.getSharedPreferences("", Context.MODE_PRIVATE).edit().putInt("primary_color", Color.RED).commit();
        // The same term is shown through a fresh adapter, and its heading must now use the stored
        // colour instead of ColorPrimary.
        list = ListScreen.show(screen, new FeeInstallmentWiseFeeDetailsAdapter(screen, list(term)));
        assertEquals(Color.RED, heading(list));
    }

    @Test
    public void offersShowTheirDescriptionWhenGivenAndProceedOpensTheOffersDues() {
        // The descriptions are real text, null, empty and the literal "Null"; the last three must
        // all count as having no description.
        ViewGroup list = ListScreen.show(screen, new FeeOffersAdapter(screen,
                list(offer(4, "Early payment"), offer(5, null), offer(6, ""), offer(7, "Null"))));

        assertEquals("Early payment Offer Expires on 30-06-2026 | Proceed", text(list.getChildAt(0)));
        for (int i = 1; i < 4; i++) {
            assertEquals("Offer Expires on 30-06-2026 | Proceed", text(list.getChildAt(i)));
        }

        // Row 1 holds the offer with id 5 and a null description, so the proceed tap is checked on
        // an offer without text.
        list.getChildAt(1).findViewById(R.id.txv_offer_proceed).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfferFeeDueDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes the assertion fail if the ConcessionSettingId extra is missing.
        assertEquals(5, opened.getIntExtra("ConcessionSettingId", 0));
    }

    @Test
    public void transactionsShowTheirReceiptBankDetailsForModes3And7AndHandOnReceipts() {
        // Mode 3 shows bank name, cheque number and cheque date; fields not set here, such as the
        // transaction number and bank name, come from FeeItems.payment.
        FeeTransactionDetailsModelClass cheque = payment("R-101", 3, "1500.50");
        cheque.setChequeDate("01-06-2026");
        // Mode 7 shows the swipe fields joined by "/": bank name, MID, aCode, then date.
        FeeTransactionDetailsModelClass swipe = payment("R-102", 7, "800");
        swipe.setSWBankName("City Bank");
        swipe.setMID("M1");
        swipe.setaCode("A9");
        swipe.setSWDate("02-06-2026");
        // Mode 1 is neither 3 nor 7, so this row's bank details are hidden.
        FeeTransactionDetailsModelClass cash = payment("R-103", 1, "250");
        List<FeeTransactionDetailsModelClass> receipts = new ArrayList<>();
        ViewGroup list = ListScreen.show(screen, new FeeTransactionAdapter(screen, list(cheque, swipe, cash), receipts::add));

        // The amount "1500.50" is shown as Rs.1500.5, both in the total and in the Tuition line.
        assertEquals("Receipt No: R-101 | Transaction No: TR-101 | 05-06-2026 | Rs.1500.5 | Cheque"
                + " | State Bank/445566/01-06-2026 | Tuition-1500.5 | Receipt", text(list.getChildAt(0)));
        assertEquals("City Bank/M1/A9/02-06-2026", bankDetails(list, 1).getText().toString());
        assertEquals(View.GONE, bankDetails(list, 2).getVisibility());

        // The email tap on the cash row and the receipt tap on the swipe row both hand their
        // transaction to the callback, so receipts holds them in tap order.
        list.getChildAt(2).findViewById(R.id.send_email).performClick();
        list.getChildAt(1).findViewById(R.id.txv_receipt).performClick();
        assertEquals(list(cash, swipe), receipts);
    }

    /**
     * Text colour of the installment heading in the first row.
     */
    private static int heading(ViewGroup list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.txv_installment)).getCurrentTextColor();
    }

    /**
     * Every offer gets the same expiry date, so the expected rows differ only in their
     * description.
     */
    private static FeeOffersModel offer(int concessionSettingId, String description) {
        FeeOffersModel offer = new FeeOffersModel();
        offer.setFeeTotalPaidConcessionSettingID(concessionSettingId);
        offer.setExpiryDate("30-06-2026");
        offer.setDescription(description);
        return offer;
    }

    /**
     * Bank details view of the row at the given position.
     */
    private static TextView bankDetails(ViewGroup list, int position) {
        return list.getChildAt(position).findViewById(R.id.bankdetails);
    }
}
