// Stand-in for AndroidAutoSize's AutoSizeUtils (not served): size conversion in AutoSize's pt unit,
// a unit of the design that spans the screen's width; the app's pt sizes fit a design 750 pt wide.
package me.jessyan.autosize.utils;

import android.content.Context;

public final class AutoSizeUtils {

    private static final float DESIGN_WIDTH_IN_PT = 750f;

    /**
     * This stub divides by a fixed design width of 750 pt, while the library converts through
     * TypedValue's pt unit.
     */
    public static int pt2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH_IN_PT + 0.5f);
    }
}
