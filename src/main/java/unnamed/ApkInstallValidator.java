/*
 * Lets an APK install go ahead only if the file passes a check. The listener method a checks the
 * file against the DownloadEntity and calls ApkInstallUtils.b only when that check passes. If the
 * check fails, or if the install step throws IOException, it passes code 5000 and a message to
 * _XUpdate.a and returns false.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.listener.OnInstallListener;
import com.xuexiang.xupdate.utils.ApkInstallUtils;

import java.io.File;
import java.io.IOException;

public class ApkInstallValidator implements OnInstallListener {

    @Override
    public boolean a(@NonNull Context context, @NonNull File apkFile, @NonNull DownloadEntity entity) {
        // Installs only after the entity validates the file. Otherwise it passes code 5000 and a
        // message to _XUpdate.a and returns false.
        if (isValidApk(entity, apkFile)) {
            return installApk(context, apkFile);
        } else {
            _XUpdate.a(5000, "apk文件校验不通过！");
            return false;
        }
    }

    //检查apk是否有效
    public boolean isValidApk(DownloadEntity entity, @NonNull File apkFile) {
        // A null entity counts as invalid, so a(...) reports 5000 and never attempts the install.
        return entity != null && entity.isApkFileValid(apkFile);
    }

    //安装apk
    public boolean installApk(Context mContext, File apkFile) {
        try {
            // An IOException from ApkInstallUtils.b does not propagate: it becomes the same 5000
            // report, this time with the path-error message, and a false result.
            return ApkInstallUtils.b(mContext, apkFile);
        } catch (IOException e) {
            _XUpdate.a(5000, "获取apk的路径出错！");
            return false;
        }
    }

    @Override
    public void a() {

    }
}
