// Stand-in for blankj utilcode's Utils (utilcodex is served only as an AndroidX build). The app calls
// its shrunk name d() = getApp(): the running Application, found through ActivityThread since the
// app never calls init.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    public static Application d() {
        try {
            // A null currentApplication is returned here; utilcode throws instead.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
