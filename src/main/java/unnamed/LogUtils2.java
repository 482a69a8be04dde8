/*
 * A thin static logging layer. Most methods pass one message straight to Log.d, Log.i or Log.e,
 * using TAG where no tag is given. String.valueOf turns a null message into the text null rather
 * than passing null to Log.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Static log facade over android.util.Log.
 */
public final class LogUtils2 {

    /**
     * Default tag for every method that takes no tag.
     */
    public static final String TAG = "ppye";

    private LogUtils2() {
    }

    /**
     * Debug-logs the values, joined by spaces; arrays are printed element by element.
     */
    public static void log(Object... contents) {
        StringBuilder sb = new StringBuilder();
        // A null varargs array, as from log((Object[]) null), logs the word null.
        if (contents == null) {
            sb.append("null");
        } else {
            for (Object o : contents) {
                // A space goes before every part but the first, so log("a", new String[]{"b",
                // "c"}) logs a [b, c].
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o));
            }
        }
        Log.d(TAG, sb.toString());
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void print(String msg) {
        debug(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void infoTagged(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }
}
