// Stand-in for XPopup's ConfirmPopupView (not served): a title, a message (view id
// tv_content of the app's R) and cancel / confirm buttons that close the popup and call their listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public final String title, content, cancelText, confirmText;
    public final OnConfirmListener confirmListener;
    public final OnCancelListener cancelListener;
    public final boolean isHideCancel;

    public ConfirmPopupView(Context context, String title, String content, String cancelText, String confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText != null ? cancelText : "取消";
        this.confirmText = confirmText != null ? confirmText : "确定";
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected View createContentView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setMinimumWidth(getResources().getDisplayMetrics().widthPixels * 4 / 5);
        // An empty or null title or message still gets its own row here, while XPopup hides
        // tv_title or tv_content when that text is empty.
        box.addView(textView(title, 18, "tv_title"));
        box.addView(textView(content, 15, "tv_content"));
        LinearLayout buttons = new LinearLayout(getContext());
        TextView cancel = textView(cancelText, 16, "tv_cancel");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            c();
        });
        TextView confirm = textView(confirmText, 16, "tv_confirm");
        confirm.setTextColor(Color.parseColor("#FE7D93"));
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            c();
        });
        if (!isHideCancel) buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        return box;
    }
}
