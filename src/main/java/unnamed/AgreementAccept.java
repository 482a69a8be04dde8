/*
 * Both helpers work only on the application context from AppContextHolder, so they can run with no
 * activity open. setAccepted hands the launcher screen to the system before the optional process
 * kill. getVersionName never returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * App-level helpers of the settings page: restart after the environment switch, and the version
 * name shown next to the update check.
 */
public final class AgreementAccept {

    private AgreementAccept() {
    }

    /**
     * Restarts the app from its launcher screen on a fresh task; killProcess also ends the
     * current process so the switched settings are read anew.
     */
    public static void setAccepted(boolean killProcess) {
        Context context = AppContextHolder.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity. In
        // that case nothing happens, and the process is not killed either.
        if (intent == null) {
            return;
        }
        // NEW_TASK is needed to start from the application context. CLEAR_TASK drops the existing
        // activities, so the launcher screen is the only one left in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (killProcess) {
            // The start request is already handed to the system at this point; the kill ends this
            // process.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /** The app's versionName, "" when it can't be read. */
    public static String getVersionName() {
        Context context = AppContextHolder.getAppContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none. This returns "" then, so callers
            // can concatenate it safely.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
