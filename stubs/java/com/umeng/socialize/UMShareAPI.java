// Stand-in for Umeng's UMShareAPI (not served): third-party sign-in. No platform app is reached here:
// getPlatformInfo answers with authData as a test sets it (a cancel while it is null, the default),
// and a platform counts as installed when its app's package is on the device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    /** The user data the next sign-in answers with; null makes it a cancel. */
    public static Map<String, String> authData;
    /** Whether the next share finishes; otherwise it is cancelled. */
    public static boolean shareSucceeds;
    /** The links shared so far. */
    public static final List<UMWeb> SHARED = new ArrayList<>();

    private static UMShareAPI instance;
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only sign-ins made through getPlatformInfo in this process count here, and deleteOauth
     * clears them; the SDK checks the platform token it has stored.
     */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authData == null) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
            } else {
                authorized.add(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(authData));
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        }
    }

    /** No platform activity is started here, so no result is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** No sign-in is kept across recreation. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Does nothing here, while the SDK's release lets go of the handlers it holds.
     */
    public void release() {
    }
}
