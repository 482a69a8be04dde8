/*
 * Turns colour text into a packed ARGB int through Color.parseColor; both methods behave the same.
 */
package unnamed;

import android.graphics.Color;

/**
 * Reads colour text such as "#FF3535".
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Unrecognised text makes Color.parseColor throw IllegalArgumentException.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static int parse(String color) {
        return Color.parseColor(color);
    }
}
