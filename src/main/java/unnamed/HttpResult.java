/*
 * Plain holder of a request's body text, response headers and success flag; fields are public, and
 * only the body has a setter.
 */
package unnamed;

import java.util.List;

import org.apache.http.Header;

/**
 * 请求结果
 */
public final class HttpResult {
    public String body;
    public List<Header> headers;
    public boolean success;

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final List<Header> getHeaders() {
        return this.headers;
    }

    public final boolean isSuccess() {
        return this.success;
    }
}
