package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * 获取 glide 图片管理器。
     */

    @NonNull
    public static u40 getRequestManager(
            @NonNull final Context context) {
        // The result is cast to u40, so any other type throws ClassCastException here.
        return (u40) ln.e(context);
    }
}
