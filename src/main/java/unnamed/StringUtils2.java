/*
 * Thin wrappers over TextUtils for the empty check and for null-safe comparison.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Checks on char sequences.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        // True for null or zero length; text of spaces alone is not empty.
        return TextUtils.isEmpty(s);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Null-safe and compares contents, so a String and a StringBuilder holding the same
        // characters are equal.
        return TextUtils.equals(a, b);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Gives the same result as equals.
        return TextUtils.equals(a, b);
    }

    /**
     * Null becomes "".
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
