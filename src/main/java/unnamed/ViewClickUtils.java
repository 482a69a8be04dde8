/*
 * Attaches shared click and touch behaviour to arrays of views: one debounced listener wraps the
 * caller's listener, and one touch listener dims a view while it is pressed. Null arrays and null
 * listeners are ignored, and null entries are skipped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewClickUtils {

    /**
     * Clicks on any of the debounced views within this many ms of the last accepted one are
     * dropped.
     */
    public static final long DEBOUNCING_MS = 500;
    public static final float PRESSED_ALPHA = 0.8f;

    /**
     * Static and shared by every debounced listener from every call, so an accepted tap on one
     * view also drops taps on all the others.
     */
    private static long lastClickTime;

    private ViewClickUtils() {
    }

    public static void applyDebouncing(View[] views, final View.OnClickListener listener) {
        if (views == null || listener == null) {
            return;
        }
        View.OnClickListener debounced = view -> {
            long now = System.currentTimeMillis();
            // E.g. a tap accepted at t=1000 drops one at 1400 and accepts one at 1500; dropped
            // taps do not move lastClickTime.
            if (now - lastClickTime >= DEBOUNCING_MS) {
                lastClickTime = now;
                listener.onClick(view);
            }
        };
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(debounced);
            }
        }
    }

    /**
     * Dims each view while it is pressed.
     */
    public static void applyPressedEffect(View[] views) {
        if (views == null) {
            return;
        }
        View.OnTouchListener dimming = (view, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                view.setAlpha(PRESSED_ALPHA);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                view.setAlpha(1f);
            }
            // Returning false leaves the event unconsumed, so the view's own press and click
            // handling still runs.
            return false;
        };
        for (View view : views) {
            if (view != null) {
                view.setOnTouchListener(dimming);
            }
        }
    }
}
