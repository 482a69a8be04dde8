/*
 * onProgress gets whole percents that only rise; DownloadTask ends with onSuccess or onFailed.
 */
package com.norsarix.library.http.download;

/**
 * Progress and outcome of a DownloadTask, on the main thread.
 */
public interface DownloadListener {

    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
