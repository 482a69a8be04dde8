/*
 * Holds parameters for GET requests; buildRequest hands the whole object to
 * BuildUtil.buildGetRequest, and no body is built here.
 */
package rxhttp.wrapper.param;

import okhttp3.Request;

import rxhttp.wrapper.utils.BuildUtil;

public final class GetParam extends AbstractParam implements GetRequest {

    public GetParam(String url) {
        super(url);
    }

    public static GetParam with(String url) {
        return new GetParam(url);
    }

    @Override
    public Request buildRequest() {
        return BuildUtil.buildGetRequest(this);
    }
}
