/*
 * Builds an error page from view_error_page, optionally realigns its ll_error_page container, and
 * turns a tap on that container into a call to onRetry.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ai.ppye.R;

import unnamed.ObjectUtils;

@SuppressLint("ViewConstructor")
public class GlobalErrorView extends LinearLayout {
    public GlobalErrorView(Context context, Integer gravity, Runnable onRetry) {
        super(context);
        LinearLayout view = LayoutInflater.from(context).inflate(R.layout.view_error_page, this, true).findViewById(R.id.ll_error_page);
        // Gravity is applied only when ObjectUtils.isNotEmpty accepts it; otherwise the layout's
        // own gravity stays.
        if (ObjectUtils.isNotEmpty(gravity)) view.setGravity(gravity);
        view.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(onRetry)) onRetry.run();
        });
    }
}
