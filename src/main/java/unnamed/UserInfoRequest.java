/*
 * Issues the simple user-info request as an asynchronous GET carrying the common parameters and
 * the inherited token.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class UserInfoRequest extends BaseRequest {

    public UserInfoRequest(Context context, RequestListener requestListener) {
        super(requestListener);
    }

    public void requestSimpleUserInfo(RequestCallback callback) {
        Bundle bundle = composeParams();
        // The caller's callback is wrapped in BaseRequest's RequestCallbackWrapper, which receives
        // the response instead of the caller's callback directly.
        BaseRequest.RequestCallbackWrapper innerCallback = new BaseRequest.RequestCallbackWrapper(callback);
        RequestSender.sendAsync(token, SdkGlobals.getContext(), "user/get_simple_userinfo", bundle, "GET", innerCallback);
    }
}
