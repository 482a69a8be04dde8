// Stand-in for AndroidAutoSize's AutoSizeUtils (not served): size conversion in AutoSize's pt unit,
// which follows the adapted xdpi (see AutoSizeCompat).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {

    public static int pt2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
