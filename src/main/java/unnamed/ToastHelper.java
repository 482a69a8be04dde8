/*
 * Shows short toasts by posting each request to the main looper, so any thread may call it. The
 * static toast field keeps the last toast, which the next request cancels before it shows its own.
 * Placement set through setGravity applies to all later toasts, and -1 keeps the system default.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread; a new toast replaces the one still showing.
 */
public final class ToastHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    private ToastHelper() {
    }

    /**
     * Where the following toasts appear.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastHelper.gravity = gravity;
        ToastHelper.xOffset = xOffset;
        ToastHelper.yOffset = yOffset;
    }

    public static void showShort(final CharSequence text) {
        // Cancel and replace both run inside the posted task, so the shared field is only touched
        // on the main thread.
        MAIN.post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT);
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        });
    }

    public static void show(CharSequence text) {
        showShort(text);
    }

    public static void a(String text) {
        showShort(text);
    }
}
