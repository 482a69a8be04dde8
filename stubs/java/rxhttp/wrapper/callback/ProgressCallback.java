// Stand-in for RxHttp's ProgressCallback (not served): told how far an upload body has been written.
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}
