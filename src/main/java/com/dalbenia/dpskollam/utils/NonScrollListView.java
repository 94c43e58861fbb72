/*
 * Before the ListView measures, it replaces the height limit from its parent with a nearly
 * unbounded AT_MOST one.
 */
package com.dalbenia.dpskollam.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that measures to the full height of its rows, so that a list nested in another
 * list's row shows every row instead of scrolling.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, and shifting by two keeps this size well
        // below them, so the size cannot spill into the mode.
        int fullHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
