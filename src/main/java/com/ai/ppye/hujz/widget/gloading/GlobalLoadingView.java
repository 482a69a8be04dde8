/*
 * Inflates view_loading_page into this LinearLayout and, when a gravity is given, applies it to
 * the ll_loading container; it holds no state and sets no listeners.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ai.ppye.R;

import unnamed.ObjectUtils;

@SuppressLint("ViewConstructor")
public class GlobalLoadingView extends LinearLayout {
    public GlobalLoadingView(Context context, Integer gravity) {
        super(context);

        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_loading_page, this, true).findViewById(R.id.ll_loading);
        if (ObjectUtils.isNotEmpty(gravity)) view.setGravity(gravity);
    }
}
