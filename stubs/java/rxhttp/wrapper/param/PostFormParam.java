// Stand-in for RxHttp's PostFormParam (not served): POST with the added values form-encoded. The
// file list and progress callback are for the tree's PostMultiFormParam, which sends them.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import rxhttp.wrapper.callback.ProgressCallback;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.utils.BuildUtil;

public class PostFormParam extends AbstractPostParam {

    public List<UpFile> mFileList = new ArrayList<>();
    public ProgressCallback mCallback;

    public PostFormParam(String url) {
        super(url);
    }

    public static PostFormParam with(String url) {
        return new PostFormParam(url);
    }

    @Override
    public RequestBody getRequestBody() {
        return BuildUtil.buildFormRequestBody(this);
    }
}
