/*
 * Singleton OnError that passes every error straight to TeamActivity.handleError; the private
 * constructor makes instance the only object.
 */
package unnamed;

import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.ui.message.TeamActivity;

public final class TeamErrorHandler implements OnError {

    public static final TeamErrorHandler instance = new TeamErrorHandler();

    private TeamErrorHandler() {}

    @Override
    public final void onError(OnErrorImpl impl) {
        TeamActivity.handleError(impl);
    }

}
