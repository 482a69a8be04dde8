// Stand-in for RxHttp's HttpStatusCodeException (not served): a response whose HTTP status is not
// 2xx; getLocalizedMessage() gives the status code, e.g. "416".
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    public final String statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.message() + " (" + response.request().url() + ")");
        this.statusCode = String.valueOf(response.code());
    }

    @Override
    public String getLocalizedMessage() {
        return statusCode;
    }
}
