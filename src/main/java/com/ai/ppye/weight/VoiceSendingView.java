/*
 * Pulses by fading the view between full and 0.3 alpha with an AlphaAnimation, repeating in
 * reverse until clearAnimation in a() removes it.
 */
package com.ai.ppye.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * "Recording" indicator shown while a voice note is recorded: b() starts its pulse, a() stops it.
 */
public class VoiceSendingView extends FrameLayout {

    public VoiceSendingView(Context context) {
        super(context);
    }

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * startAnimation replaces any running animation, so calling b() twice does not stack pulses;
     * each fade lasts 600 ms.
     */
    public void b() {
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void a() {
        clearAnimation();
    }
}
