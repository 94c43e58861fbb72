/*
 * Publishes the newest created screen through a static field so that code without a reference to
 * it can set the pay amount shown in txv_pay_amount.
 */
package com.dalbenia.dpskollam.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalbenia.dpskollam.R;

import java.text.DecimalFormat;

/**
 * Shows the fee dues in lst_fee_dues and the amount to pay for the installments selected there.
 */
public class FeeDueDetailsActivity extends Activity {

    private static FeeDueDetailsActivity instance;
    private TextView mPayAmount;

    /**
     * The screen that was created last, which FeeDuesAdapter reports its totals to.
     */
    public static FeeDueDetailsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_due_details);
        mPayAmount = (TextView) findViewById(R.id.txv_pay_amount);
        instance = this;
    }

    /**
     * Shows the amount to pay: the selected total plus its GST.
     */
    public void setPayAmount(double total, double gst) {
        // Needs onCreate to have run first, because mPayAmount is found there. The pattern
        // "###.##" keeps at most two decimals and uses no grouping, so 1050 plus 180 shows
        // Rs.1230.
        mPayAmount.setText("Rs." + new DecimalFormat("###.##").format(total + gst));
    }
}
