package com.dalbenia.dpskollam.activity;

import android.app.Activity;

/**
 * Shows the fee dues of an offer; Proceed opens it with the offer's ConcessionSettingId.
 */
public class OfferFeeDueDetailsActivity extends Activity {
}
