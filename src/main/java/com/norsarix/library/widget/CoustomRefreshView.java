/*
 * Adds one method to TwinklingRefreshLayout that calls both finish methods. A caller that does not
 * track whether a refresh or a load-more is running can end either with one call.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh and load-more container of the list screens. One finish call ends whichever
 * of the two is running.
 */
public class CoustomRefreshView extends TwinklingRefreshLayout {

    public CoustomRefreshView(Context context) {
        super(context);
    }

    public CoustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishRefreshAndLoadMore() {
        finishRefreshing();
        finishLoadmore();
    }
}
