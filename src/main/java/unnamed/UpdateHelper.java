/*
 * Starts one version check per call by building a fresh XUpdate request; nothing is kept between
 * checks.
 */
package unnamed;

import android.app.Activity;

import com.ai.ppye.hujz.http.update.CustomUpdateParser;
import com.ai.ppye.hujz.http.update.RxHttpUpdateService;
import com.norsarix.library.http.HttpHelper;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;
import java.util.Map;

public final class UpdateHelper {

    /**
     * Joined to HttpHelper.R_HOST by plain concatenation, so the host value supplies the
     * separating slash.
     */
    public static final String UPDATE_PATH = "api/auth/isUpdate.json";

    private UpdateHelper() {
    }

    /**
     * Asks the server whether a newer version than the installed one exists and lets XUpdate
     * prompt for it. isManual marks a check the user started, which CustomUpdateParser treats
     * differently from the automatic one.
     */
    public static void checkUpdate(Activity activity, boolean isManual) {
        Map<String, Object> params = new HashMap<>();
        // The installed version name is the only parameter the server gets to compare against.
        params.put("version", AgreementAccept.getVersionName());
        // isGet(false) sends the parameters in a POST; RxHttpUpdateService performs the call and
        // CustomUpdateParser reads the answer.
        XUpdate.newBuild(activity)
                .updateUrl(HttpHelper.R_HOST + UPDATE_PATH)
                .isGet(false)
                .params(params)
                .updateHttpService(new RxHttpUpdateService())
                .updateParser(new CustomUpdateParser(isManual))
                .update();
    }
}
