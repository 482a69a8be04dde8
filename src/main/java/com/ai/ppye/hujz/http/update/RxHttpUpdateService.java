/*
 * Supplies the update library with HTTP calls built on RxHttp. The GET and POST checks unwrap the
 * envelope with ResponseParser, keep the Update id and pass the data string to the callback.
 * download saves the file, reports progress on the main thread, and after success reports a
 * download count for the id kept by the last check (0 before any check).
 */
package com.ai.ppye.hujz.http.update;

import android.support.annotation.NonNull;

import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.api.dto.Update;
import com.ai.ppye.hujz.http.parser.ResponseParser;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.disposables.Disposable;
import unnamed.FileHelper;
import unnamed.JsonUtils;
import unnamed.ObjectUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxHttp更新下载的网络请求实现类
 */
public class RxHttpUpdateService implements IUpdateHttpService {

    /**
     * Makes onStart fire only once, on the first progress event.
     */
    public boolean isDownloadJustStarted = true;
    /**
     * Kept so that cancelDownload can stop the running download.
     */
    public Disposable disposable;
    public long id;

    /**
     * GET请求
     *
     * @param url      url
     * @param params   参数
     * @param callBack 网络请求回调接口
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        RxHttp.get(url)
                .add(params)
                .setAssemblyEnabled(false)
                .asParser(ResponseParser.get(String.class))
                .subscribe(s -> {
                    Update update = JsonUtils.fromJson(s, Update.class);
                    // Only the id is kept here; the raw string is passed on to the callback
                    // unchanged.
                    this.id = ObjectUtils.defaultIfNull(update.getId(), 0L);
                    callBack.onSuccess(s);
                }, callBack::onError);
    }

    /**
     * POST请求
     *
     * @param url      url
     * @param params   参数
     * @param callBack 网络请求回调接口
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        RxHttp.postForm(url)
                .add(params)
                .setAssemblyEnabled(false)
                .asParser(ResponseParser.get(String.class))
                .subscribe(s -> {
                    Update update = JsonUtils.fromJson(s, Update.class);
                    this.id = ObjectUtils.defaultIfNull(update.getId(), 0L);
                    callBack.onSuccess(s);
                }, callBack::onError);
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Does nothing when no download was started or it is already disposed.
        if (ObjectUtils.isNotNull(this.disposable) && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback downloadCallback) {
        this.disposable = RxHttp.get(url)
                .setAssemblyEnabled(false)
                .asDownload(path, progress -> {
                    if (this.isDownloadJustStarted) {
                        downloadCallback.onStart();
                        this.isDownloadJustStarted = false;
                    }
                    // getProgress is a percentage, so 45 is passed to the callback as 0.45.
                    downloadCallback.onProgress(progress.getProgress() / 100.0F, progress.getTotalSize());
                }, AndroidSchedulers.mainThread())
                .subscribe(_t -> {
                    downloadCallback.onSuccess(FileHelper.toFile(path));
                    // The count report is retried up to five times and its outcome is ignored, so
                    // it cannot affect the finished download.
                    ApiHelper.getInstance().addDownCount(this.id).retry(5L).subscribe(noDataHttpResponse -> {}, throwable -> {});
                }, downloadCallback::onError);
    }

}
