/*
 * Builds one log line of the form level/date time.millis [thread][tag] message, followed by the
 * stack trace when a throwable is given. formatLog calls levelName to turn the severity code into
 * a letter. The class holds no state, so the shared INSTANCE can be used from any thread.
 */
package unnamed;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {

    public static final LogFormatter INSTANCE = new LogFormatter();

    public String formatLog(int severity, Thread thread, long timestamp, String tag, String message, Throwable throwable) {
        // Millisecond part of the epoch timestamp, e.g. 567 for 1234567.
        long millis = timestamp % 1000L;
        Time time = new Time();
        // new Time() uses the device's default time zone, so the date and time are local
        // wall-clock values.
        time.set(timestamp);
        StringBuilder builder = new StringBuilder();
        builder.append(this.levelName(severity)).append('/');
        builder.append(time.format("%Y-%m-%d %H:%M:%S")).append('.');
        // Pads to three digits: 7 becomes 007, 42 becomes 042, and 567 is unchanged.
        if (millis < 10L) {
            builder.append("00");
        } else if (millis < 100L) {
            builder.append('0');
        }

        builder.append(millis).append(' ');
        builder.append('[');
        if (thread == null) {
            builder.append("N/A");
        } else {
            builder.append(thread.getName());
        }

        builder.append(']');
        builder.append('[').append(tag).append(']');
        builder.append(' ');
        builder.append(message).append('\n');
        if (throwable != null) {
            builder.append("* Exception : \n");
            builder.append(Log.getStackTraceString(throwable)).append('\n');
        }

        return builder.toString();
    }

    public final String levelName(int severity) {
        // Only the powers of two 1, 2, 4, 8, 16 and 32 have letters; any other code, such as 3 or
        // 64, prints as a dash.
        switch(severity) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                return "-";
            case 4:
                return "I";
            case 8:
                return "W";
            case 16:
                return "E";
            case 32:
                return "A";
        }
    }
}
