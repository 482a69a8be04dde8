/*
 * Builds a Umeng UMWeb link card and sends it through a ShareAction to a single platform, with one
 * shared listener that reports the outcome by toast.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link (url, title, description) to one platform through Umeng and toasts the outcome.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * One stateless listener shared by every share. onStart does nothing, while success, failure
     * and cancel each show their own toast.
     */
    public static final UMShareListener RESULT_TOAST = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastHelper.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastHelper.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastHelper.show("分享取消");
        }
    };

    /**
     * The activity passed in is the one the ShareAction runs from.
     */
    public static void shareWeb(Activity activity, String url, String title, String description, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(RESULT_TOAST)
                .share();
    }

    /**
     * Alias of shareWeb with the same arguments.
     */
    public static void share(Activity activity, String url, String title, String description, SHARE_MEDIA platform) {
        shareWeb(activity, url, title, description, platform);
    }
}
