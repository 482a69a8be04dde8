/*
 * Stateless singleton OnError whose accept runs the interface's default implementation and whose
 * onError hands the OnErrorImpl to BrowsingHistoryActivity.ignoreError; the private constructor
 * leaves INSTANCE as the shared instance.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.ui.mine.BrowsingHistoryActivity;

public final class BrowsingHistoryErrorHandler implements OnError {
    public static final BrowsingHistoryErrorHandler INSTANCE = new BrowsingHistoryErrorHandler();

    private BrowsingHistoryErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        OnError.super.accept(error);
    }

    @Override
    public final void onError(OnErrorImpl onErrorImpl) {
        BrowsingHistoryActivity.ignoreError(onErrorImpl);
    }
}
