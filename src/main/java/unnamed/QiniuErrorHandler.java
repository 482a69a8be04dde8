/*
 * Adapts the OnError interface onto a QiniuUtils.UploadCallback2. Each onError hands the stored
 * callback and the error to QiniuUtils.UploadErrorDispatcher.dispatch.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.utils.QiniuUtils;

/**
 * 错误处理器
 */
public final class QiniuErrorHandler implements OnError {
    private final QiniuUtils.UploadCallback2 callback;

    public QiniuErrorHandler(QiniuUtils.UploadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(OnErrorImpl error) {
        QiniuUtils.UploadErrorDispatcher.dispatch(callback, error);
    }


}
