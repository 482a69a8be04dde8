package com.ai.ppye.hujz.http;

/**
 * 状态码
 */
public interface StatusCode {

    /**
     * 七牛请求成功
     */
    String QINIU_REQUEST_OK = "200";

    /**
     * 请求成功
     */
    String REQUEST_OK = "2000000";

}
