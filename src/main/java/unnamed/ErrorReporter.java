/*
 * Shared singleton error handler that hands each reported error to SchoolFragment.ignoreLoadError;
 * the private constructor means callers use INSTANCE.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.ui.school.SchoolFragment;

public final class ErrorReporter implements OnError {

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    @Override
    public final void onError(OnErrorImpl impl) {
        SchoolFragment.ignoreLoadError(impl);
    }
}
