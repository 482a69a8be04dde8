/*
 * Reads the stored sessionId on every request and sends the request on with a rebuilt URL.
 */
package com.norsarix.library.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import unnamed.SpUtils;
import unnamed.ObjectUtils;

/**
 * 为请求地址追加 sessionId 查询参数的拦截器
 */
public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        HttpUrl.Builder builder = request.url().newBuilder(); //请求的地址
        String sessionId = (String) SpUtils.get("sessionId");
        // With no stored session the URL is unchanged; addQueryParameter appends, so an existing
        // sessionId parameter is kept alongside.
        if(ObjectUtils.isNotEmpty(sessionId)) {
            builder.addQueryParameter("sessionId", sessionId);
        }
        HttpUrl httpUrl = builder.build();

        return chain.proceed(request.newBuilder().url(httpUrl).build());
    }
}
