/*
 * Resolves named folders under the app's external files folder, falls back to internal storage,
 * and creates the folder on every request.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's folders, under its external files folder (its internal one when there is no external
 * storage). Each is created when asked for.
 */
public final class PathHelper {

    /** The lyrics folder, ending with the separator. */
    public static final String LRC_DIR = getLrcDir() + File.separator;

    private PathHelper() {
    }

    private static String dir(String name) {
        // LRC_DIR is computed when the class first loads, so the application context must already
        // be set by then.
        Context context = AppContextHolder.getAppContext();
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        // The result of mkdirs is ignored, so the path is returned whether the folder already
        // existed, was made, or could not be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getLrcDir() {
        return dir("lrc");
    }

    public static String getDownloadDir() {
        return dir("download");
    }
}
