/*
 * A single shared OnError that hands every error to SchoolFragment.ignoreSubmitError; the private
 * constructor keeps instance the only one.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.ui.school.SchoolFragment;

public final class SchoolErrorHandler implements OnError {
    public static final SchoolErrorHandler instance=new SchoolErrorHandler();
    private SchoolErrorHandler() {}

    @Override
    public final void onError(OnErrorImpl impl) {
        SchoolFragment.ignoreSubmitError(impl);
    }
}
