/*
 * Copies text to the system clipboard as a plain-text clip labelled "text". The clipboard service
 * comes from the application context that AppContextHolder holds.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) AppContextHolder.getAppContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever clip was there before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copy(String text) {
        copyText(text);
    }
}
