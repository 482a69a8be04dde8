/*
 * Bottom sheet that passes a choice to a SexSelectListener. ButterKnife wires the three buttons to
 * onViewClicked, which calls the matching listener method and then always dismisses.
 */
package com.ai.ppye.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.ppye.R;

/**
 * Bottom sheet for picking the user's sex: men, women (ms) or cancel.
 */
public class SexSelectDialog extends Dialog {

    public SexSelectListener listener;

    public SexSelectDialog(@NonNull Context context) {
        // Same window setup as UploadDialog: bottom, full width, transparent background.
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_sex_select);
        // Must run after setContentView, because ButterKnife binds the @OnClick handler to views
        // that exist only once the layout is set.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window uses bottom_int_out_dialog_style for its show and hide animations.
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(SexSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.btn_sex_select_men, R.id.btn_sex_select_ms, R.id.btn_sex_select_cancel})
    public void onViewClicked(View view) {
        // Cancel has no case, so it goes straight to dismiss without calling the listener.
        switch (view.getId()) {
            case R.id.btn_sex_select_men:
                // If no listener is set, the dialog still closes and the choice is dropped.
                if (listener != null)
                    listener.onMenSelected();
                break;
            case R.id.btn_sex_select_ms:
                if (listener != null)
                    listener.onMsSelected();
                break;
        }
        // Runs for every button, after the listener call.
        dismiss();
    }

    /**
     * Called before the dialog dismisses.
     */
    public interface SexSelectListener {
        void onMenSelected();

        void onMsSelected();
    }
}
