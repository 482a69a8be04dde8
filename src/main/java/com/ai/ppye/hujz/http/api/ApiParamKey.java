package com.ai.ppye.hujz.http.api;

/**
 * 参数key
 */
public interface ApiParamKey {

    /**
     * 页码
     */
    String PAGE_NUMBER = "pageNumber";
    /**
     * 每页条数
     */
    String PAGE_SIZE = "pageSize";
    /**
     * sessionId
     */
    String SESSION_ID = "sessionId";

}
