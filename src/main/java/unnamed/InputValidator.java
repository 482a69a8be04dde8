/*
 * Stateless regex checks for sign-in input. Each check returns false for null instead of throwing,
 * and all the aliases route to isMobile or isPassword.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of the phone numbers and passwords users type in.
 */
public final class InputValidator {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 to 16 letters, digits or symbols. */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]{6,16}$");

    private InputValidator() {
    }

    public static boolean isMobile(String input) {
        // matches() must cover the whole input, so a number with a trailing space or a leading +86
        // fails.
        return input != null && MOBILE.matcher(input).matches();
    }

    public static boolean isMobileNumber(String input) {
        return isMobile(input);
    }

    public static boolean isPhoneNumber(String input) {
        return isMobile(input);
    }

    public static boolean isPhone(String input) {
        return isMobile(input);
    }

    public static boolean isValid(String input) {
        return isMobile(input);
    }

    public static boolean isPassword(String input) {
        // The range 0x21 to 0x7e is printable ASCII without the space character, so a password
        // containing a space or any non-ASCII letter fails.
        return input != null && PASSWORD.matcher(input).matches();
    }

    public static boolean isValidPassword(String input) {
        return isPassword(input);
    }
}
