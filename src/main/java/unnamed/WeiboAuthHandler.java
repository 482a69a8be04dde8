/*
 * Weibo version of BaseAuthHandler. getToken reads the token from the base class's access token,
 * and session validity is left to the base class. onCreate and onSaveInstanceState are empty, so
 * no state is restored or saved when the host is recreated.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WeiboAuthHandler extends BaseAuthHandler {

    public WeiboAuthHandler(AuthInfo authInfo, ShareAuthType authType, String authResultKey, String authResultJson, String resourceName, Context mContext) {
        super(authInfo, authType, authResultKey, authResultJson, resourceName, mContext);
    }

    /**
     * Passes nothing to the base class, so the auth info and result keys stay unset.
     */
    public WeiboAuthHandler() {
    }

    @Override
    public String getToken() {
        return getAccessToken().getToken();
    }

    @Override
    public boolean isSessionValid() {
        return super.isSessionValid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
