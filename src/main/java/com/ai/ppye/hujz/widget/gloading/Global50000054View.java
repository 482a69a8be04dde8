/*
 * Fills this FrameLayout with the view_50000054_page layout, attached as its child; it takes no
 * options and sets no listeners.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ai.ppye.R;

public class Global50000054View extends FrameLayout {
    public Global50000054View(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_50000054_page, this, true);
    }
}
