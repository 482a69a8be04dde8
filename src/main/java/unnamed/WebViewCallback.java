/*
 * Declares the callbacks one listener receives from a WebView. These cover page start and finish,
 * load and SSL errors, a boolean decision on overriding URL loading, and a page reset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Webview的回调接口
 */
public interface WebViewCallback {

        void onPageStarted(WebView webView, String url, Bitmap bitmap);

        void onPageFinished(WebView webView, String url);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);

        boolean shouldOverrideUrlLoading(WebView webView, String url);

        void onPageReset();
}
