// Stand-in for Umeng's ShareAction (not served): shares a web link to a platform. No platform app is
// reached here: the share ends as UMShareAPI.shareSucceeds says (a cancel unless a test sets it), and
// a finished share is kept in UMShareAPI.SHARED.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    /**
     * The activity is ignored here; the SDK's ShareAction uses it to open the platform's app or
     * share page.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UMShareAPI.shareSucceeds) {
                UMShareAPI.SHARED.add(web);
                if (listener != null) {
                    listener.onResult(platform);
                }
            } else if (listener != null) {
                listener.onCancel(platform);
            }
        });
    }
}
