/*
 * Each test fills FeeDueDetailsActivity's own fee dues list and clicks check boxes with
 * performClick. It then reads back the models' selected flags, the check images' colours and the
 * pay amount text.
 */
package com.dalbenia.dpskollam.adapter;

import static com.dalbenia.dpskollam.FeeItems.installment;
import static com.dalbenia.dpskollam.FeeItems.line;
import static com.dalbenia.dpskollam.ListScreen.list;
import static com.dalbenia.dpskollam.ListScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbenia.dpskollam.ListScreen;
import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.activity.FeeDueDetailsActivity;
import com.dalbenia.dpskollam.model.FeeDueInstallmentModelClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Fee dues in FeeDueDetailsActivity's list: fee lines, selection rules and the amount to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class FeeDuesAdapterTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly created
     * activity and list.
     */
    private final FeeDueDetailsActivity screen = Robolectric.buildActivity(FeeDueDetailsActivity.class).setup().get();
    private final ListView list = screen.findViewById(R.id.lst_fee_dues);

    @Test
    public void feeLinesShowBalanceFineAndGstAndThePayAmountFollowsTheSelection() {
        ArrayList<FeeDueInstallmentModelClass> dues = list(
                installment("Term 1", 0, true, line("Tuition", "1000", "50", 18)),
                installment("Term 2", 0, false, line("Bus", "500.5", "0", 0), line("Books", "200", "0", 0)));
        show(dues);

        // 1230 is the 1000 balance plus 180 of GST at 18% plus the 50 fine. Term 2's lines carry
        // no GST or fine, so they show their bare balances.
        assertEquals("Term 1 |  | Tuition |  | 1230", text(list.getChildAt(0)));
        assertEquals("Term 2 |  | Bus |  | 500.5 |  | Books |  | 200", text(list.getChildAt(1)));
        // Only Term 1 starts selected, so the pay amount is its 1230.
        assertEquals("Rs.1230", payAmount());

        // Once an installment has detail lines, a tap toggles that installment alone.
        check(1);
        assertTrue(dues.get(0).isSelected());
        // Term 2 adds 500.5 and 200: 1230 + 700.5 = 1930.5.
        assertEquals("Rs.1930.5", payAmount());
        check(0);
        assertFalse(dues.get(0).isSelected());
        assertTrue(dues.get(1).isSelected());
        // Turning Term 1 off leaves Term 2's 700.5.
        assertEquals("Rs.700.5", payAmount());
    }

    @Test
    public void withoutDetailLinesTheSelectionRunsFromTheFirstInstallment() {
        ArrayList<FeeDueInstallmentModelClass> dues = list(installment("Term 1", 0, false),
                installment("Term 2", 0, false), installment("Term 3", 0, false), installment("Term 4", 0, false));
        show(dues);

        // Ticking the third installment also selects every installment before it.
        check(2);
        assertSelected(dues, true, true, true, false);
        assertEquals(CHECKED, image(0));
        assertEquals(UNCHECKED, image(3));

        check(1);
        // Unticking the second installment clears it and every later one, leaving only the first.
        // With no lines, the total is 0.
        assertSelected(dues, true, false, false, false);
        assertEquals(UNCHECKED, image(2));
        assertEquals("Rs.0", payAmount());
    }

    @Test
    public void aFrozenInstallmentIsForcedSelectedAndDisabledOnlyWhenNoInstallmentHasDetailLines() {
        ArrayList<FeeDueInstallmentModelClass> dues = list(installment("Term 1", 1, false), installment("Term 2", 0, false));
        show(dues);

        // Term 1 has freeze bit 1, so it is selected without a tap and its check box is disabled.
        assertSelected(dues, true, false);
        assertEquals(DISABLED, image(0));
        assertFalse(list.getChildAt(0).findViewById(R.id.feeDueCheck_cb).isEnabled());
        assertEquals(UNCHECKED, image(1));

        // Detail lines on a later installment count before that installment is drawn.
        dues = list(installment("Term 1", 1, false), installment("Term 2", 0, false, line("Bus", "500", "0", 0)));
        show(dues);
        // The freeze bit is the same, but now neither installment is selected and Term 1's box
        // stays enabled.
        assertSelected(dues, false, false);
        assertEquals(UNCHECKED, image(0));
        assertTrue(list.getChildAt(0).findViewById(R.id.feeDueCheck_cb).isEnabled());
    }

    /** The placeholders' colours, which tell checked, unchecked and disabled apart. */
    private static final int CHECKED = 0xFF2E7D32, UNCHECKED = 0xFFBDBDBD, DISABLED = 0xFF455A64;

    private void show(ArrayList<FeeDueInstallmentModelClass> dues) {
        // Puts a new adapter on the same list each time, so a second show replaces the first one's
        // rows.
        list.setAdapter(new FeeDuesAdapter(screen, dues));
        ListScreen.layOut(list);
    }

    private void check(int position) {
        // Laying out again after the click redraws the rows, so images and texts read afterwards
        // are current.
        list.getChildAt(position).findViewById(R.id.feeDueCheck_cb).performClick();
        ListScreen.layOut(list);
    }

    private int image(int position) {
        ImageView check = list.getChildAt(position).findViewById(R.id.feeDueCheck_cb);
        // Reads one pixel of the box's image. The cast needs the drawable to be a BitmapDrawable,
        // and the bitmap must be larger than 12 pixels each way.
        return ((BitmapDrawable) check.getDrawable()).getBitmap().getPixel(12, 12);
    }

    private String payAmount() {
        return ((TextView) screen.findViewById(R.id.txv_pay_amount)).getText().toString();
    }

    private static void assertSelected(ArrayList<FeeDueInstallmentModelClass> dues, boolean... selected) {
        for (int i = 0; i < selected.length; i++) {
            // Checks only as many installments as values are given, and the message names the
            // index that failed.
            assertEquals("installment " + i, selected[i], dues.get(i).isSelected());
        }
    }
}
