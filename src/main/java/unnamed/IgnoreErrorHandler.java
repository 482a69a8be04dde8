/*
 * A single shared error callback that does nothing, so callers can pass INSTANCE wherever an
 * OnError is required.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;

/**
 * A stateless singleton for requests whose failure needs no handling beyond what building
 * OnErrorImpl already shows.
 */
public final class IgnoreErrorHandler implements OnError {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    /**
     * Private so INSTANCE stays the only object; it holds no fields, so one copy serves every
     * caller.
     */
    private IgnoreErrorHandler() {
    }

    @Override
    public void onError(OnErrorImpl error) {
    }
}
