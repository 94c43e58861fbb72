package com.dalbenia.dpskollam.activity;

import android.app.Activity;

/**
 * Shows a DesignMate course pack's topics; View Demo opens it with the pack's extras and IsDemo true.
 */
public class DesignMateTopicsActivity extends Activity {
}
