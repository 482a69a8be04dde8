/*
 * The constructor builds a title-less dialog holding only a ProgressBar on a transparent window;
 * a(cancelable) sets how it may be dismissed and shows it.
 */
package com.norsarix.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Spinner shown while a request runs.
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context);
        // Must come before setContentView, since window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the spinner; cancelable says whether the back key may close it.
     */
    public void a(boolean cancelable) {
        setCancelable(cancelable);
        // Touches outside never close it, whatever cancelable is.
        setCanceledOnTouchOutside(false);
        show();
    }
}
