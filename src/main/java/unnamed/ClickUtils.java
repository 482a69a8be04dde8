/*
 * Detects a second click on the same view within 500 ms of the previous click. It keeps the last
 * view and click time in static fields that every caller shares.
 */
package unnamed;

import android.view.View;

/**
 * Tells a repeated click on the same view within a short interval from a real one.
 */
public final class ClickUtils {

    public static final long INTERVAL = 500;

    private static View lastView;
    private static long lastTime;

    private ClickUtils() {
    }

    /**
     * True when the same view was clicked less than INTERVAL ms ago; each call records the click.
     */
    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        // A different view always gives false. For example, clicks at 1000 and 1400 ms on one view
        // give 400 < 500, so the second click is fast.
        boolean fast = view == lastView && now - lastTime < INTERVAL;
        // The click is recorded even when it is fast, so the window restarts from every click.
        lastView = view;
        lastTime = now;
        return fast;
    }

    public static boolean isRepeatClick(View view) {
        return isFastClick(view);
    }
}
