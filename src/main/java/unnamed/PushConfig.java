/*
 * Holds a fixed JPush alias sequence number; the class cannot be instantiated.
 */
package unnamed;

/**
 * JPush settings.
 */
public final class PushConfig {

    /** The sequence number passed with every alias set or delete. */
    public static final int aliasSequence = 1;

    private PushConfig() {
    }
}
