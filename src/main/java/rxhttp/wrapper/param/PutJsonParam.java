/*
 * Builds PUT requests with a JSON body from either a raw string or the added parameters.
 */
package rxhttp.wrapper.param;

import android.text.TextUtils;

import okhttp3.RequestBody;

import rxhttp.wrapper.utils.BuildUtil;

public class PutJsonParam extends AbstractPutParam {

    public String jsonParams;

    public PutJsonParam(String url) {
        super(url);
    }

    public static PutJsonParam with(String url) {
        return new PutJsonParam(url);
    }

    @Override
    public Param setJsonParams(String json) {
        jsonParams = json;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        String content = TextUtils.isEmpty(jsonParams) ? BuildUtil.mapToJson(this) : jsonParams;
        return BuildUtil.buildJsonRequestBody(content);
    }
}
