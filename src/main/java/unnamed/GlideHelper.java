package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.support.annotation.NonNull;

public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * 获取 glide 图片管理器。
     */

    @NonNull
    public static RequestManager getRequestManager(
            @NonNull final Context context) {
        // The result is cast to RequestManager, so any other type throws ClassCastException here.
        return (RequestManager) Glide.with(context);
    }
}
