package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.home.PushLishPostActivity;

/**
 * Stateless singleton. Use INSTANCE, since the constructor is private.
 */
public final class PublishPostErrorHandler implements OnError {
    public static final PublishPostErrorHandler INSTANCE = new PublishPostErrorHandler();

    private PublishPostErrorHandler() {
    }

    @Override
    public void accept(Object value) {
        OnErrorDefaults.$default$accept(this, value);
    }

    @Override
    public void accept(Throwable error) {
        OnErrorDefaults.$default$accept(this, error);
    }

    @Override
    public final void onError(OnErrorImpl onErrorImpl) {
        PushLishPostActivity.PublishUploadCallback.ignoreError(onErrorImpl);
    }
}
