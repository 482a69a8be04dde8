/*
 * Runs once when the process starts, before any activity. It sets up the shared pieces that other
 * code uses: request helpers, Gloading's default loading views, search word storage, XUpdate's
 * failure and install hooks, and JPush.
 */
package com.ai.ppye.app;

import android.app.Application;

import com.billy.android.loading.Gloading;
import com.xuexiang.xupdate.XUpdate;

import cn.jpush.android.api.JPushInterface;
import unnamed.ApiRequests;
import unnamed.ApkInstallValidator;
import unnamed.AppContextHolder;
import unnamed.GloadingAdapter;
import unnamed.SearchWordManager;
import unnamed.UpdateErrorListener;

/**
 * The app's start: what the code needs before the first screen.
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The context the helpers read; AppInitializer then sets the host and the session.
        AppContextHolder.init(this);
        ApiRequests.init(this);
        // Default Gloading holders created later take their views from this adapter.
        Gloading.initDefault(new GloadingAdapter());
        SearchWordManager.getInstance().init(this);
        // Both listeners are set on the single XUpdate instance, so update failures and APK
        // installs go through them across the whole app.
        XUpdate.get().setOnUpdateFailureListener(new UpdateErrorListener()).setOnInstallListener(new ApkInstallValidator());
        JPushInterface.init(this);
    }
}
