/*
 * Adds the sessionId header from HttpHelper to each request, logs the method, URL and body text,
 * then sends the request on.
 */
package com.norsarix.library.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

import okio.Buffer;

import unnamed.LogUtils2;

public class VerifyInterceptor implements Interceptor {

    public String versionName;
    /**
     * Used to decode the copied body for the log line.
     */
    public final static Charset UTF8 = Charset.forName("UTF-8");

    public VerifyInterceptor(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        RequestBody body = request.body();
        okhttp3.Request.Builder builder = request.newBuilder();

        // addHeader appends, so an existing sessionId header is kept alongside.
        builder.addHeader("sessionId",HttpHelper.sessionId);

        String url_head = request.method() + " " + request.url();
        //解析请求body
        if (body != null){
            // The body is copied into its own buffer only for logging; the request keeps its
            // original body.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            url_head += ("?" + "\n");
            url_head += buffer.readString(UTF8);
        }

        LogUtils2.log("RequestUrl", url_head);
        // Rebuilt with the same URL, so the added header is the only change.
        request = builder.url(request.url()).build();
        //请求生成的响应
        return chain.proceed(request);
    }
}
