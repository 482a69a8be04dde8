/*
 * Stateless OnError that sends each error to SplashActivity.ignoreError; the private constructor
 * makes INSTANCE the only instance.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.ui.SplashActivity;

public final class SplashErrorHandler implements OnError {

    public static final SplashErrorHandler INSTANCE = new SplashErrorHandler();

    private SplashErrorHandler() {
    }

    @Override
    public final void onError(OnErrorImpl error) {
        SplashActivity.ignoreError(error);
    }
}
