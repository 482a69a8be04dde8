/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel by adding
 * 0.5 before truncating. For example, 10 dp at density 2.75 gives 28 px.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the device's display density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }
}
