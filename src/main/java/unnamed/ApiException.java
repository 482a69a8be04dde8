/*
 * Unchecked exception, so callers need not declare it, built from nothing, a message or a cause.
 */
package unnamed;

public class ApiException extends RuntimeException{
    public static final long serialVersionUID = 475022994858770424L;

    public ApiException() {
        super();
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
