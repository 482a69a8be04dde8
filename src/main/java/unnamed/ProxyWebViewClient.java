/*
 * Passes WebView page-start, page-finish and error events on to a callback, after the base client
 * has handled each one. Each hand-off is skipped while the callback field is null. Both error
 * overloads reach the same callback method. The request-based one unpacks the error code,
 * description and request URL into that shared form.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class ProxyWebViewClient extends BaseWebViewClient {


    public ProxyWebViewClient(WebViewCallback webViewCallback, BaseAuthHandler baseAuthHandler) {
        super(webViewCallback, baseAuthHandler);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null != webViewCallback) {
            webViewCallback.onPageFinished(view, url);
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (null != webViewCallback) {
            webViewCallback.onPageStarted(view, url, favicon);
        }
    }

    /**
     * The platform calls this overload only on API 23 and up, and it can fire for subresource
     * loads, not just the main page.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (null != webViewCallback) {
            webViewCallback.onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }


    /**
     * The older overload receives the error fields directly, so they are passed on unchanged.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (null != webViewCallback) {
            webViewCallback.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


}
