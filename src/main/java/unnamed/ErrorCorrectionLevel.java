/*
 * Lists four error-correction levels, each carrying a fixed int value that differs from its
 * ordinal.
 */
package unnamed;

public enum ErrorCorrectionLevel {

    L(0x01), M(0x00), Q(0x03), H(0x02);

    public final int value;

    static {
        // Levels ordered by their value
        ErrorCorrectionLevel[] levelsByValue = {M, L, H, Q};
    }

    ErrorCorrectionLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
