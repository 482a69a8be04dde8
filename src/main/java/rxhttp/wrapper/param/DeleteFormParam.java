/*
 * Builds DELETE requests whose body is form-encoded from this object's own parameters by
 * BuildUtil.buildFormRequestBody; with() is shorthand for the constructor.
 */
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

import rxhttp.wrapper.utils.BuildUtil;

public class DeleteFormParam extends AbstractDeleteParam {

    public DeleteFormParam(String url) {
        super(url);
    }

    public static DeleteFormParam with(String url) {
        return new DeleteFormParam(url);
    }

    @Override
    public RequestBody getRequestBody() {
        return BuildUtil.buildFormRequestBody(this);
    }
}
