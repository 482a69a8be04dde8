/*
 * Builds PUT requests whose body is form-encoded from this object's own parameters by
 * BuildUtil.buildFormRequestBody.
 */
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

import rxhttp.wrapper.utils.BuildUtil;

public class PutFormParam extends AbstractPutParam {

    public PutFormParam(String url) {
        super(url);
    }

    public static PutFormParam with(String url) {
        return new PutFormParam(url);
    }

    @Override
    public RequestBody getRequestBody() {
        return BuildUtil.buildFormRequestBody(this);
    }
}
