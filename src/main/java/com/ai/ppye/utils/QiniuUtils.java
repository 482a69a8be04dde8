/*
 * put does the work: when subscribed, its Observable posts the file's type to
 * api/common/getToken.json, uses the returned token for one Qiniu put, and emits the key from the
 * upload reply or fails with an IOException. upload and uploadFiles only wrap put, move results to
 * the main thread and hand errors to handler classes. Every upload goes through the one
 * UploadManager that manager() builds lazily.
 */
package com.ai.ppye.utils;

import android.net.Uri;

import com.ai.ppye.dto.QiuNiuDTO;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.http.parser.ResponseParser;
import com.norsarix.library.http.HttpHelper;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import rxhttp.wrapper.param.RxHttp;
import unnamed.QiniuErrorHandler;
import unnamed.UploadErrorHandler;

/**
 * Uploads files to Qiniu storage: an upload token for the file's type comes from the app server
 * (api/common/getToken.json), then the Qiniu SDK sends the file to the upload host, which is the
 * app server's host (HttpHelper.R_HOST). Callers get the stored keys back on the main thread, or
 * null when the upload failed.
 */
public class QiniuUtils {

    /**
     * Built on first use by manager() and reused by every later upload.
     */
    public static UploadManager uploadManager;

    /**
     * synchronized, so concurrent first calls cannot both see null and build two managers. The
     * zone keeps only the authority of R_HOST, the host and optional port without scheme or path,
     * and useHttps(false) makes the SDK send over plain HTTP.
     */
    public static synchronized UploadManager manager() {
        if (uploadManager == null) {
            String host = Uri.parse(HttpHelper.R_HOST).getEncodedAuthority();
            uploadManager = new UploadManager(new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps(false)
                    .build());
        }
        return uploadManager;
    }

    /**
     * One file; name, when given, goes with it as the x:name variable.
     */
    public static void upload(String path, int type, String name, final UploadCallback callback) {
        // The same callback serves as put's progress receiver and as the completion target;
        // success is always true here because a failed put ends in UploadErrorHandler instead.
        put(path, type, name, callback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> callback.onComplete(key, true), new UploadErrorHandler(callback));
    }

    /**
     * Several files, one after another; types.get(i) is the type of paths.get(i) (0 when the list
     * is shorter). The keys come back in the order of paths.
     */
    public static void uploadFiles(final List<String> paths, final List<Integer> types, final String name, final UploadCallback2 callback) {
        // concatMap starts each put only after the previous one completes, so files upload one at
        // a time and keys keep path order. For example, paths [a, b] with types [5] send a as type
        // 5 and b as type 0. An empty paths list yields an empty key list with errorExists false.
        // One failed file ends the whole batch in QiniuErrorHandler, and keys stored before it are
        // not reported.
        Observable.range(0, paths.size())
                .concatMap(i -> put(paths.get(i), i < types.size() ? types.get(i) : 0, name, null))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keys -> callback.onUploadFinished(keys, false), new QiniuErrorHandler(callback));
    }

    public static Observable<String> put(final String path, int type, final String name, final UploadCallback progress) {
        if (path.startsWith("http")) {
            // Already stored (an edit form hands back the URL it showed): its key is that URL.
            return Observable.just(path);
        }
        // concatMap starts the upload only after the token reply has been parsed into a QiuNiuDTO.
        return RxHttp.postForm("/api/common/getToken.json")
                .add("type", type)
                .asParser(ResponseParser.get(QiuNiuDTO.class))
                .concatMap(new Function<QiuNiuDTO, Observable<String>>() {
                    @Override
                    public Observable<String> apply(final QiuNiuDTO dto) {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(final ObservableEmitter<String> emitter) {
                                // The x:name variable is sent only for a non-null name, and
                                // progress is hooked up only when a callback is given; uploadFiles
                                // passes none, so batches report no progress.
                                UploadOptions options = new UploadOptions(
                                        name == null ? null : Collections.singletonMap("x:name", name), null, false,
                                        progress == null ? null : new UpProgressHandler() {
                                            @Override
                                            public void progress(String key, double percent) {
                                                progress.onProgress(percent);
                                            }
                                        }, null);
                                // The key argument is null, so the stored key is not known in
                                // advance and must come from the reply.
                                manager().put(path, null, dto.getToken(), new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        // An OK status with a missing response body also counts as
                                        // a failure.
                                        if (info.isOK() && response != null) {
                                            emitter.onNext(response.optString("key"));
                                            emitter.onComplete();
                                        } else {
                                            // The message carries the SDK status code and error
                                            // text into the stream's error handler.
                                            emitter.onError(new IOException("upload failed: " + info.statusCode + " " + info.error));
                                        }
                                    }
                                }, options);
                            }
                        });
                    }
                });
    }

    public interface UploadCallback {
        void onProgress(double percent);

        /**
         * key is null when the upload failed.
         */
        void onComplete(String key, boolean success);
    }

    public interface UploadCallback2 {
        /**
         * keys is null and errorExists true when the upload ended in an error.
         */
        void onUploadFinished(List<String> keys, boolean errorExists);
    }

    /**
     * Reports a failed upload to its callback.
     */
    public static class UploadErrorDispatcher {

        /**
         * Both overloads ignore the error itself and report only that the upload failed.
         */
        public static void dispatch(UploadCallback callback, OnErrorImpl error) {
            callback.onComplete(null, false);
        }

        public static void dispatch(UploadCallback2 callback, OnErrorImpl error) {
            callback.onUploadFinished(null, true);
        }
    }

    /**
     * Pixel size of a picked image or video.
     */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
