// Stand-in for XUpdate's UpdateManager (not served): one update check. The http service fetches
// the version JSON (GET or POST with the params), the parser turns it into an UpdateEntity; a found
// update is offered in a dialog (without "cancel" when forced), then downloaded to the cache dir
// and installed through XUpdate's install listener. Every failure, and "no new version", goes to
// _XUpdate.a with an UpdateError code.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.ApkInstallUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UpdateManager implements IUpdateHttpService.Callback {

    public final Builder builder;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Builder builder) {
        this.builder = builder;
    }

    public void update() {
        if (builder.isGet) builder.httpService.asyncGet(builder.updateUrl, builder.params, this);
        else builder.httpService.asyncPost(builder.updateUrl, builder.params, this);
    }

    /**
     * The http service may answer on any thread; the check goes on on the main thread.
     */
    @Override
    public void onSuccess(String result) {
        mainHandler.post(() -> checked(result));
    }

    public void checked(String result) {
        UpdateEntity entity;
        try {
            entity = builder.parser.parseJson(result);
        } catch (Exception e) {
            _XUpdate.a(UpdateError.CHECK_PARSE, e.getMessage());
            return;
        }
        if (entity == null) _XUpdate.a(UpdateError.CHECK_PARSE, "版本信息解析失败");
        else if (!entity.isHasUpdate()) _XUpdate.a(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
        else prompt(entity);
    }

    @Override
    public void onError(Throwable throwable) {
        mainHandler.post(() -> _XUpdate.a(UpdateError.CHECK_NET_REQUEST, throwable.getMessage()));
    }

    public void prompt(UpdateEntity entity) {
        // The update is offered in a plain AlertDialog in this stub, whereas XUpdate by default
        // shows its own update dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, which) -> download(entity));
        if (!entity.isForce()) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    public void download(UpdateEntity entity) {
        String url = entity.getDownLoadEntity().getDownloadUrl();
        String fileName = Uri.parse(url).getLastPathSegment();
        File dir = new File(builder.context.getCacheDir(), "xupdate");
        dir.mkdirs();
        String path = new File(dir, fileName == null ? "update.apk" : fileName).getPath();
        builder.httpService.download(url, path, fileName, new IUpdateHttpService.DownloadCallback() {
            // Download start and progress are ignored in this stub, so nothing is shown while the
            // apk downloads; XUpdate's own prompt shows the download progress.
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onSuccess(File file) {
                install(entity, file);
            }

            @Override
            public void onError(Throwable throwable) {
                _XUpdate.a(UpdateError.DOWNLOAD_FAILED, throwable.getMessage());
            }
        });
    }

    public void install(UpdateEntity entity, File apk) {
        Context context = builder.context;
        try {
            boolean started = XUpdate.get().onInstallListener != null
                    ? XUpdate.get().onInstallListener.a(context, apk, entity.getDownLoadEntity())
                    : ApkInstallUtils.b(context, apk);
            if (started && XUpdate.get().onInstallListener != null) XUpdate.get().onInstallListener.a();
        } catch (Exception e) {
            _XUpdate.a(UpdateError.INSTALL_FAILED, e.getMessage());
        }
    }

    public static final class Builder {
        public final Context context;
        public String updateUrl;
        public boolean isGet = true;
        public Map<String, Object> params = new HashMap<>();
        public IUpdateHttpService httpService;
        public IUpdateParser parser;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
