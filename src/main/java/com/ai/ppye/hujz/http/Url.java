package com.ai.ppye.hujz.http;

import com.norsarix.library.http.HttpHelper;

import rxhttp.wrapper.annotation.DefaultDomain;

/**
 * 默认路径默认配置
 */
public class Url {

    /**
     * 配置后就不需要配置 @BaseUrl 注解了
     */
    @DefaultDomain
    public static String sBaseUrl = getUrl();

    /**
     * sBaseUrl takes this value when Url is first initialized, and again from AppInitializer at
     * every start.
     */
    public static String getUrl() {
        return HttpHelper.R_HOST;
    }

}
