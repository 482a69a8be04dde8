/*
 * Builds POST form requests from the added parameters plus the mFileList inherited from
 * PostFormParam. When a progress callback is set, the body is wrapped in ProgressRequestBody so
 * that upload progress is reported.
 */
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

import rxhttp.wrapper.progress.ProgressRequestBody;
import rxhttp.wrapper.utils.BuildUtil;

public class PostMultiFormParam extends PostFormParam {

    public PostMultiFormParam(String url) {
        super(url);
    }

    public static PostMultiFormParam with(String url) {
        return new PostMultiFormParam(url);
    }

    @Override
    public RequestBody getRequestBody() {
        RequestBody requestBody = BuildUtil.buildFormRequestBody(this, mFileList);
        if (mCallback != null)
            return new ProgressRequestBody(requestBody, mCallback);
        return requestBody;
    }
}
