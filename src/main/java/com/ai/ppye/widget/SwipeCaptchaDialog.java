/*
 * n() finds the slider in dialog_swipe_captcha and checks it only when the finger lifts. Below the
 * maximum the slider snaps back to 0; at the maximum, c() runs and then onVerified is called.
 * Progress changes during the drag are ignored.
 */
package com.ai.ppye.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.ai.ppye.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Slide-to-verify check shown before an SMS code is sent: dragging the slider to the end closes
 * the popup and calls onVerified; letting go earlier puts the slider back.
 */
public class SwipeCaptchaDialog extends CenterPopupView {

    /**
     * May be null; a full slide then only calls c().
     */
    public final OnVerifiedListener listener;

    public SwipeCaptchaDialog(@NonNull Context context, OnVerifiedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_swipe_captcha;
    }

    @Override
    public void n() {
        super.n();
        SeekBar slider = findViewById(R.id.sb_swipe_captcha);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the exact maximum counts: with max 100, letting go at 99 resets the slider
                // to 0.
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                    return;
                }
                c();
                if (listener != null) {
                    listener.onVerified();
                }
            }
        });
    }

    public interface OnVerifiedListener {
        void onVerified();
    }
}
