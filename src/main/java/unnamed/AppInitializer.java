/*
 * Fills static settings before any request is built: the Retrofit host, the RxHttp base url, the
 * remembered session id, and a hook that adds the session parameter to RxHttp requests. These must
 * be set before ApiRequests.init reads R_HOST.
 */
package unnamed;

import android.content.Context;

import com.ai.ppye.hujz.http.Url;
import com.ai.ppye.hujz.http.api.ApiParamKey;
import com.norsarix.library.http.HttpHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * Runs at the app's start (AppContextHolder.init, from AppApplication): the settings both HTTP
 * clients read, taken from the system and the stored session.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        // The host setting is read again at every start, so a run can point the app at another
        // server without a rebuild.
        HttpHelper.R_HOST = System.getProperty("ppye.host", HttpHelper.R_HOST);
        Url.sBaseUrl = Url.getUrl();
        // The signed-in session survives a restart: VerifyInterceptor sends it again.
        HttpHelper.sessionId = SpUtils.getString("sessionId", "");
        // The shared parameter of every RxHttp request whose assembly is left on.
        RxHttp.setOnParamAssembly(param -> {
            String sessionId = SpUtils.getString(ApiParamKey.SESSION_ID);
            return ObjectUtils.isNotEmpty(sessionId) ? param.add(ApiParamKey.SESSION_ID, sessionId) : param;
        });
    }
}
