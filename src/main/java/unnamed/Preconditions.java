package unnamed;

public final class Preconditions {
    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param message message to use if the check of "reference" fails
     * @param reference an object reference
     * @throws NullPointerException if {@code reference} is null
     */
    public static void checkNotNull(String message, Object reference) {
        if (reference == null) {
            // The message is the subject only. For example, "url" produces "url should not be
            // null".
            throw new NullPointerException(message + " should not be null");
        }
    }

    /**
     * Ensures that a String passed as a parameter to the calling method is not null, empty or blank.
     *
     * @param message message to use if the check of "reference" fails
     * @param reference a String
     * @throws NullPointerException if {@code reference} is null, empty or blank
     */
    public static void checkNotEmpty(String message, String reference) {
        if (isBlank(reference)) {
            // A blank string also throws NullPointerException rather than
            // IllegalArgumentException.
            throw new NullPointerException(message + " should not be null or empty");
        }
    }

    public static boolean isBlank(String reference) {
        // trim strips leading and trailing whitespace, so a string of only spaces or tabs counts
        // as blank.
        return (reference == null || reference.trim().length() == 0);
    }
}
