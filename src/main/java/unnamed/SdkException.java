/*
 * An unchecked exception that carries a message and, optionally, its cause.
 */
package unnamed;

/**
 * 异常处理
 */
public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable t) {
        super(message, t);
    }
}
