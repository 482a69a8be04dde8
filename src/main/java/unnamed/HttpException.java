package unnamed;

import retrofit2.Response;

/**
 * Exception carrying the HTTP status code and message of a response.
 */
public class HttpException extends RuntimeException {
    public final int code;

    /**
     * The message comes from createMessage, because the super call must come first.
     */
    public HttpException(Response<?> response) {
        super(createMessage(response));
        this.code = response.code();
        response.message();
    }

    /**
     * Code 404 with message "Not Found" gives "HTTP 404 Not Found".
     */
    public static String createMessage(Response<?> response) {
        java.util.Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }

    /**
     * HTTP status code.
     */
    public int getCode() {
        return code;
    }
}
