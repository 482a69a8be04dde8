// Stand-in for RxHttp's ParseException (not served): the request succeeded but its data was not
// accepted. getLocalizedMessage() gives the error code ("-1" when none was given), getMessage()
// the message.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    public final String errorCode;

    public ParseException(String message, Response response) {
        this("-1", message, response);
    }

    public ParseException(String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
