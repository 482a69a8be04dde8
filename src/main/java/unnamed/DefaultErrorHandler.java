/*
 * Shared singleton OnError that keeps no state between calls; the private constructor leaves
 * INSTANCE as its only object.
 */
package unnamed;

import com.ai.ppye.hujz.common.UserListFragment;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;

public final class DefaultErrorHandler implements OnError {

    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();


    private DefaultErrorHandler() {
    }

    @Override
    public final void onError(OnErrorImpl onErrorImplu) {
        // All handling is delegated to UserListFragment.ignoreError.
        UserListFragment.ignoreError(onErrorImplu);
    }
}
