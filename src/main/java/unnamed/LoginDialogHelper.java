/*
 * Gate for features that need an account: does nothing for a logged-in user, otherwise builds an
 * XPopup dialog whose confirm action is LoginActivity::launch.
 */
package unnamed;

import android.app.Activity;

import com.ai.ppye.ui.auth.LoginActivity;
import com.lxj.xpopup.XPopup;

public final class LoginDialogHelper {

    private LoginDialogHelper() {
    }

    /**
     * While logged out, asks the user to log in and opens the login page on confirm. cancelable
     * says whether a tap outside the dialog closes it.
     */
    public static void show(Activity activity, boolean cancelable) {
        // The early return lets callers call this unconditionally before any gated action.
        if (LoginHelper.isLoggedIn()) {
            return;
        }
        new XPopup.Builder(activity)
                .c(cancelable)
                .a("提示", "登录后可以体验更多功能，是否去登录？", LoginActivity::launch)
                .r();
    }
}
