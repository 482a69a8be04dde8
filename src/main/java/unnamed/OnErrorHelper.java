/*
 * Passes a failure to an OnError callback, either as a raw object cast to Throwable or wrapped in
 * OnErrorImpl.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;

public final class OnErrorHelper {
    public static void accept(OnError onError, Object conversion) {
        // Throws ClassCastException when the object is not a Throwable.
        Throwable origin = (Throwable) conversion;
        onError.accept(origin);
    }

    public static void accept(OnError onError, Throwable origin){
        OnErrorImpl impl = new OnErrorImpl(origin);
        onError.onError(impl);
    }
}
