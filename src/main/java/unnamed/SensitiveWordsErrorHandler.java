/*
 * Adapts an HTTP OnError callback to one PushLishPostActivity, so an error reaches that activity's
 * onPublishError.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.home.PushLishPostActivity;

/**
 * Forwards every error of the sensitive-word check unchanged to the activity's onPublishError.
 */
public final class SensitiveWordsErrorHandler implements OnError {
    /**
     * Holds a strong reference to the activity for as long as the handler lives.
     */
    private final PushLishPostActivity activity;

    public SensitiveWordsErrorHandler(PushLishPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(OnErrorImpl error) {
        activity.onPublishError(error);
    }
}
