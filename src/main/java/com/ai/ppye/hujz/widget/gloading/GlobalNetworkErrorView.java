/*
 * Inflates view_network_error_page. A gravity that ObjectUtils.isNotEmpty accepts goes to
 * ll_network_error_page, and a tap on that container runs onRetry when one was supplied, checked
 * at tap time.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ai.ppye.R;

import unnamed.ObjectUtils;

@SuppressLint("ViewConstructor")
public class GlobalNetworkErrorView extends LinearLayout {
    public GlobalNetworkErrorView(Context context, Integer gravity, Runnable onRetry) {
        super(context);
        LinearLayout view = LayoutInflater.from(context).inflate(R.layout.view_network_error_page, this, true).findViewById(R.id.ll_network_error_page);

        if (ObjectUtils.isNotEmpty(gravity)) view.setGravity(gravity);
        view.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(onRetry)) onRetry.run();
        });
    }
}
