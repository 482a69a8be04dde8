/*
 * Builds DELETE requests with a JSON body. A raw string given through setJsonParams takes
 * priority. Only when that string is null or empty are the added parameters turned into JSON by
 * BuildUtil.mapToJson.
 */
package rxhttp.wrapper.param;

import android.text.TextUtils;

import okhttp3.RequestBody;

import rxhttp.wrapper.utils.BuildUtil;

public class DeleteJsonParam extends AbstractDeleteParam {

    public String jsonParams;

    public DeleteJsonParam(String url) {
        super(url);
    }

    public static DeleteJsonParam with(String url) {
        return new DeleteJsonParam(url);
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
