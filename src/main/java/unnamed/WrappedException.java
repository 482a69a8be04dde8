/*
 * A checked exception whose cause is the given throwable; its message comes from that cause.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
