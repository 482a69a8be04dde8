// Stand-in for XPopup's LoadingPopupView (not served): a spinner with a message.
// a(String) = setTitle.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public String title;
    public TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView a(String title) {
        this.title = title;
        if (titleView != null) titleView.setText(title);
        return this;
    }

    @Override
    protected View createContentView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setBackgroundColor(0xCC000000);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(getContext()));
        // A null or empty title still leaves an empty text view beside the spinner here, while
        // XPopup hides the title view when there is no text.
        titleView = textView(title, 15, "tv_title");
        titleView.setTextColor(Color.WHITE);
        box.addView(titleView);
        return box;
    }
}
