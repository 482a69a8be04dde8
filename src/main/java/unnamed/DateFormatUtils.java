/*
 * Formats millisecond times as text, reads text back into millis, and builds countdown text from a
 * table of Chinese unit names. Pattern formatting and relative text go through DateUtils. Parsing
 * builds a new SimpleDateFormat on every call, so calls share no formatter state. UNITS and
 * UNIT_MILLIS are parallel arrays, largest unit first, which formatRemainingTime walks in order.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between millisecond times and date text.
 */
public final class DateFormatUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Must keep the same length and order as UNIT_MILLIS.
     */
    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    /**
     * Milliseconds in a day, an hour, a minute, a second and a millisecond, in that order.
     */
    private static final int[] UNIT_MILLIS = {86400000, 3600000, 60000, 1000, 1};

    private DateFormatUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String format(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String format(long millis, String pattern) {
        return DateUtils.formatMillis(millis, pattern);
    }

    /**
     * Uses the caller's format, with that format's own pattern and time zone.
     */
    public static String format(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatDate(long millis, DateFormat format) {
        return format(millis, format);
    }

    /**
     * The millis of the text read with the pattern, or -1 when it cannot be read.
     */
    public static long parse(String time, String pattern) {
        try {
            // A null time or pattern throws NullPointerException, which is caught along with
            // ParseException, so both give -1. Text without the time part fails the default
            // pattern and also gives -1.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * Reads text in the yyyy-MM-dd HH:mm:ss form.
     */
    public static long toMillis(String time) {
        return parse(time, DEFAULT_PATTERN);
    }

    /**
     * Relative text for a past time ("刚刚", "5分钟前" ...).
     */
    public static String toFriendlyTime(long millis) {
        return DateUtils.formatRelativeTime(millis);
    }

    /**
     * A date-time format with the given date and time separators, e.g. '/' and ':' give
     * yyyy/MM/dd HH:mm.
     */
    public static SimpleDateFormat getDateFormat(char dateSeparator, char timeSeparator) {
        return new SimpleDateFormat("yyyy" + dateSeparator + "MM" + dateSeparator + "dd HH" + timeSeparator + "mm",
                Locale.getDefault());
    }

    /**
     * The time span divided by a unit in millis, e.g. 86400000 gives whole days.
     */
    public static long divideMillis(long millis, int unit) {
        // Integer division truncates; for example, 90000000 divided by 86400000 gives 1.
        return millis / unit;
    }

    /**
     * The time left until endMillis in up to {@code precision} units, largest first, e.g.
     * "1天2小时" with precision 2; null when the time has passed.
     */
    public static String formatRemainingTime(long endMillis, int precision) {
        long millis = endMillis - System.currentTimeMillis();
        // A time already passed, or a precision of zero or less, gives null rather than empty
        // text.
        if (millis <= 0 || precision <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int shown = 0;
        // Units larger than what remains are skipped without using up precision. So 1 day and 5
        // minutes with precision 2 gives "1天5分钟", not "1天0小时".
        for (int i = 0; i < UNITS.length && shown < precision; i++) {
            if (millis >= UNIT_MILLIS[i]) {
                long count = millis / UNIT_MILLIS[i];
                // Only the remainder is carried on to the smaller units.
                millis -= count * UNIT_MILLIS[i];
                sb.append(count).append(UNITS[i]);
                shown++;
            }
        }
        return sb.toString();
    }
}
