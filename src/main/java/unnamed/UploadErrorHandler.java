/*
 * Adapts an upload callback to the OnError interface. Each error is passed, together with that
 * callback, to the upload error dispatcher.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.utils.QiniuUtils;

/**
 * 七牛云上传错误处理
 */
public final class UploadErrorHandler implements OnError {

    private final QiniuUtils.UploadCallback handler;

    public UploadErrorHandler(QiniuUtils.UploadCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(OnErrorImpl thr) {
        QiniuUtils.UploadErrorDispatcher.dispatch(handler, thr);
    }

}
