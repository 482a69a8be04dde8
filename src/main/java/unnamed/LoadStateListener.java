/*
 * Callbacks for a loader's states: loading, done, network error, failure, empty and retry.
 */
package unnamed;

public interface LoadStateListener {
    void onLoading();

    void onComplete2();

    void onNetworkError();

    void onFailure2(int code, String msg, String path);

    void onEmpty();

    void onRetry();

}
