/*
 * Builds PATCH requests whose body is form-encoded from this object's own parameters by
 * BuildUtil.buildFormRequestBody; with() is shorthand for the constructor.
 */
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

import rxhttp.wrapper.utils.BuildUtil;

public class PatchFormParam extends AbstractPatchParam {

    public PatchFormParam(String url) {
        super(url);
    }

    public static PatchFormParam with(String url) {
        return new PatchFormParam(url);
    }


    @Override
    public RequestBody getRequestBody() {
        return BuildUtil.buildFormRequestBody(this);
    }
}
