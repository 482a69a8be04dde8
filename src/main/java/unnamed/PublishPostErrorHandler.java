/*
 * Stateless singleton OnError whose accept runs the interface's default implementation and whose
 * onError hands the OnErrorImpl to PublishUploadCallback.ignoreError.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.home.PublishUploadCallback;

public final class PublishPostErrorHandler implements OnError {
    public static final PublishPostErrorHandler INSTANCE = new PublishPostErrorHandler();

    private PublishPostErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        OnError.super.accept(error);
    }

    @Override
    public final void onError(OnErrorImpl onErrorImpl) {
        PublishUploadCallback.ignoreError(onErrorImpl);
    }
}
