package unnamed;

/**
 * 请求回调
 */
public interface RequestCallback2 {

    /**
     * 请求成功时的回调，返回本次请求的结果
     *
     * @param response 结果
     */
    void onSuccess(RequestResponse response);

    /**
     * 请求失败时的回调
     *
     * @param shareInfo 失败信息
     */
    void onFailure(WeiboShareInfo shareInfo);

    /**
     * 取消
     */
    void cancel();

}
