/*
 * Turns milliseconds into minutes-and-seconds text, with negative times treated as zero. Minutes
 * are not capped at 59; for example, 3725000 ms gives "62:05".
 */
package unnamed;

import java.util.Locale;

/**
 * Formats a play time in milliseconds as mm:ss.
 */
public final class DurationFormatUtils {

    private DurationFormatUtils() {
    }

    public static String format(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        // Locale.US keeps Western digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(int millis) {
        return format(millis);
    }

    public static String formatDuration(int millis) {
        return format(millis);
    }
}
