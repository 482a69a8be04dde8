/*
 * Callback that receives the bytes written so far and the expected total of a download.
 */
package unnamed;

/**
 * Told how many bytes of a download are written so far.
 */
public interface DownloadProgressListener {

    void onProgress(long progress, long total);
}
