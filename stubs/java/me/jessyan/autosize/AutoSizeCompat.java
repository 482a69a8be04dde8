// Stand-in for AndroidAutoSize's AutoSizeCompat (not served): sets the density of the given
// resources so that the global design width (the manifest meta-data design_width_in_dp) spans the
// screen, so that dp scales with it (AutoSize's pt unit follows the width: AutoSizeUtils). Without a
// design width nothing changes.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    /**
     * This stub always adapts by width, while the library follows AutoSizeConfig's isBaseOnWidth
     * and can adapt by height.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidthInDp = designWidthInDp();
        if (designWidthInDp <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidthInDp;
        metrics.scaledDensity = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int designWidthInDp() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? 0 : meta.getInt("design_width_in_dp");
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
