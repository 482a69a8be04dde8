/*
 * Holds parameters for HEAD requests; buildRequest hands the whole object to
 * BuildUtil.buildHeadRequest, and no body is built here.
 */
package rxhttp.wrapper.param;

import okhttp3.Request;

import rxhttp.wrapper.utils.BuildUtil;

public final class HeadParam extends AbstractParam implements HeadRequest {

    public HeadParam(String url) {
        super(url);
    }

    public static HeadParam with(String url) {
        return new HeadParam(url);
    }

    @Override
    public Request buildRequest() {
        return BuildUtil.buildHeadRequest(this);
    }
}
