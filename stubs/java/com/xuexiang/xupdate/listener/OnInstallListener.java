// Stand-in for XUpdate's OnInstallListener (not served), under the shrunk names the app implements:
// a(Context, File, DownloadEntity) = onInstallApk (install the downloaded apk, true if started) and
// a() = onInstallApkSuccess.
package com.xuexiang.xupdate.listener;

import android.content.Context;
import android.support.annotation.NonNull;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public interface OnInstallListener {

    boolean a(@NonNull Context context, @NonNull File apkFile, @NonNull DownloadEntity downloadEntity);

    void a();
}
