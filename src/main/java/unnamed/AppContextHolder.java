/*
 * Stores the application context in a static field and runs app initialization. getAppContext
 * throws if init has not been called.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Application 初始化
 */
public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void init(Context context) {
        // The application context is kept, rather than the one passed in, so that the static field
        // does not hold a shorter-lived context.
        appContext = context.getApplicationContext();
        AppInitializer.initialize(context);
    }

    public static Context getAppContext() {
        if (appContext == null) {
            throw new NullPointerException("请先调用init()方法");
        } else {
            return appContext;
        }
    }
}
