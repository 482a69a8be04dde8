/*
 * Callback with three outcomes: completion with a result object, cancellation, or failure.
 */
package unnamed;

public interface RequestCallback {
    /**
     * 请求完成
     */
    void onComplete(Object data);

    /**
     * 请求取消
     */
    void onCancel();

    /**
     * 请求失败
     */
    void onError(RequestError error);

}
