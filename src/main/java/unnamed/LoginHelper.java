/*
 * Decides login state from whether the stored "sessionId" is non-empty according to
 * ObjectUtils.isNotEmpty. One variant launches LoginActivity when it is empty. The class also
 * opens a user's home page by id.
 */
package unnamed;

import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.mine.activity.UserHomePageActivity;

public final class LoginHelper {

    private LoginHelper() {
    }

    /**
     * 跳转用户主页。
     */

    public static void openUserHomePage(long userId) {
        UserHomePageActivity.startWithUserId(1, userId);
    }

    /**
     * 判断用户是否已登录，未登录时跳转登录页。
     */

    public static boolean isLoggedInOrRedirect() {
        // The cast assumes SpUtils.get returns a CharSequence or null for this key; any other
        // stored type throws ClassCastException.
        CharSequence sessionId = (CharSequence) SpUtils.get("sessionId");
        if (!ObjectUtils.isNotEmpty(sessionId)) {
            LoginActivity.launch();
            return false;
        } else {
            return true;
        }
    }

    public static boolean isLoggedIn() {
        CharSequence sessionId = (CharSequence) SpUtils.get("sessionId");
        if (!ObjectUtils.isNotEmpty(sessionId)) {
            return false;
        } else {
            return true;
        }
    }
}
