/*
 * Exposes a volatile shared string; getCachedValue reads it under the class lock, while
 * getDefaultValue ignores both arguments.
 */
package unnamed;

import android.content.Context;

public class ContextStringHolder {
    public static volatile String cachedValue = "";

    public static String getDefaultValue(Context context, int id) {
        return "";
    }

    public synchronized static String getCachedValue(Context context) {
        return cachedValue;
    }
}
