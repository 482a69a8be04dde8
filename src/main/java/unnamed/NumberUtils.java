/*
 * Parses amount texts as BigDecimal to tell whole numbers apart and to drop trailing fractional
 * zeros.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Helpers for the decimal texts of amounts (BigDecimal.toPlainString()).
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * True for a number without a fractional part: "100" and "100.00" are, "12.5" and "abc" are not.
     */
    public static boolean isInteger(String number) {
        try {
            // Stripping "100.00" leaves 1E+2, whose scale is -2, which is why the test is <= 0 and
            // not == 0.
            return new BigDecimal(number).stripTrailingZeros().scale() <= 0;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Drops the trailing zeros of the fraction: "12.50" gives "12.5", "100.00" gives "100".
     */
    public static String trimZeros(String number) {
        // toPlainString keeps "100" from printing as "1E+2"; unlike isInteger, bad or null text
        // throws here.
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /**
     * Gives the same result as trimZeros.
     */
    public static String formatDecimal(String number) {
        return trimZeros(number);
    }
}
