package com.dalbenia.dpskollam.activity;

import android.app.Activity;

/**
 * Shows a bought DesignMate course pack's subjects; Watch Now opens it with the pack's extras and IsDemo false.
 */
public class DesignMateSubjectsActivity extends Activity {
}
