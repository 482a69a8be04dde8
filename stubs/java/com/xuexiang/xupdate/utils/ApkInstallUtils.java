// Stand-in for XUpdate's ApkInstallUtils (not served). The app calls its shrunk name b(context, apk) =
// install: opens the system installer for the apk (through the FileProvider authority
// <package>.updateFileProvider from Android 7 on) and reports whether it was started.
package com.xuexiang.xupdate.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class ApkInstallUtils {

    public static boolean b(Context context, File apkFile) throws IOException {
        File apk = apkFile.getCanonicalFile();
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
