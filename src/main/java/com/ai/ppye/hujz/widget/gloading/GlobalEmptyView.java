/*
 * The inflater attaches the layout as a child of this FrameLayout because attachToRoot is true, so
 * the view is complete once constructed.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ai.ppye.R;

/**
 * Empty-data page: only inflates view_empty_page into itself.
 */
public class GlobalEmptyView extends FrameLayout {
    public GlobalEmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_empty_page, this, true);
    }
}
