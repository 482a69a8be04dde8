// Stand-in for XUpdate's XUpdate (not served): holds the failure and install listeners and starts
// update checks (newBuild).
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.listener.OnInstallListener;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public final class XUpdate {

    public static final XUpdate INSTANCE = new XUpdate();

    public OnUpdateFailureListener onUpdateFailureListener;
    /**
     * Installs the downloaded apk; without one the apk is installed as it is.
     */
    public OnInstallListener onInstallListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        onUpdateFailureListener = listener;
        return this;
    }

    public XUpdate setOnInstallListener(OnInstallListener listener) {
        onInstallListener = listener;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
