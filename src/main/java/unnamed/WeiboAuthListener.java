package unnamed;

/**
 * 第三方认证回调接口<br>
 * 微博认证
 */

public interface WeiboAuthListener {

    /**
     * 请求微博授权成功的回调
     */
    void onComplete(String token);

    /**
     * 将sdk回调的errorInfo返回给调用者
     */
    void onWeiboException(ApiException e);

}
