/*
 * Adapts the OnError callback to a PublishTimeActivity, passing each error it receives on to the
 * activity's openTimePicker method.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.study.PublishTimeActivity;

public final class PublishTimeErrorHandler implements OnError {

    private final PublishTimeActivity activity;

    public PublishTimeErrorHandler(PublishTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(OnErrorImpl error) {
        activity.openTimePicker(error);
    }
}
