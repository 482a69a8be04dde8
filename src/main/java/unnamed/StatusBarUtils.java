/*
 * Makes an activity's window draw behind the status bar, and can push one view down by the bar's
 * height. On Lollipop and later it sets fullscreen-stable layout flags and paints the bar in the
 * given colour. On KitKat it can only turn on the system's translucent status flag, so the chosen
 * colour is ignored there; below KitKat nothing changes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets an activity's content draw under the status bar.
 */
public final class StatusBarUtils {

    /**
     * Alpha of the dark status bar that setTranslucent leaves over the content.
     */
    public static final int DEFAULT_ALPHA = 112;

    private StatusBarUtils() {
    }

    /**
     * Immersive status bar: transparent, with the content laid out beneath it.
     */
    public static void b(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /**
     * Transparent status bar over an image header; needOffsetView (may be null) is moved down by
     * the status bar's height.
     */
    public static void setTransparent(Activity activity, View needOffsetView) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        offset(activity, needOffsetView);
    }

    /**
     * Like setTransparent, with a half-dark status bar so its icons stay readable.
     */
    public static void setTranslucent(Activity activity, View needOffsetView) {
        // Alpha 112 of 255, about 44 percent black.
        setStatusBarColor(activity, Color.argb(DEFAULT_ALPHA, 0, 0, 0));
        offset(activity, needOffsetView);
    }

    private static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared and the bar-background flag added, or
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Replaces all other system UI flags on the decor view rather than adding to them.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void offset(Activity activity, View view) {
        // Views whose layout params have no margins are left untouched.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        // Looks up the platform's status_bar_height dimension; when the id is not found, the
        // margin grows by 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the margin rather than setting it, so offsetting the same view twice moves it
        // twice; with a 24 dp bar at density 3, each call adds 72 px.
        params.topMargin += id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Setting the params again makes the view request a new layout.
        view.setLayoutParams(params);
    }
}
