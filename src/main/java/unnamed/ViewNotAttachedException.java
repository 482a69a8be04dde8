/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

/**
 * Thrown when a subscription is bound to a view that is not attached to a window.
 */
public class ViewNotAttachedException extends RuntimeException {

    public ViewNotAttachedException(String message) {
        super(message);
    }
}
