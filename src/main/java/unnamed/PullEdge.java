/*
 * Maps the ints 0, 1 and 2 to TOP, BOTTOM and BOTH. fromValue falls back to BOTH for any other
 * int, so 7 gives BOTH.
 */
package unnamed;

public enum PullEdge {
    TOP(0),
    BOTTOM(1),
    BOTH(2);

    public int value;

    PullEdge(int value) {
        this.value = value;
    }

    public static PullEdge fromValue(int value) {
        for (PullEdge pullEdge : PullEdge.values()) {
            if (pullEdge.value == value) {
                return pullEdge;
            }
        }
        return BOTH;
    }

}
