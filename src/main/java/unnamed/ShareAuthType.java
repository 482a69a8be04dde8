/*
 * Distinguishes share from auth operations, with DEFAULT as a third value.
 */
package unnamed;

public enum ShareAuthType {
    SHARE,
    AUTH,
    DEFAULT,
}
