/*
 * Shows either a remote page or an HTML string in a WebView, with the title bar shown unless
 * hide_title is set. start packs the title, url, content and flag into a bundle, and handleExtras
 * unpacks them. initData2 then configures the WebView and loads the url, falling back to the
 * content when the url is null. Non-web links are handed to the system, and Back walks the WebView
 * history before closing.
 */
package com.ai.ppye.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ai.ppye.R;
import com.norsarix.library.activity.MBaseActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.ActivityNavigator;
import unnamed.BasePresenter;
import unnamed.LoadStateListener;

public class WebViewActivity extends MBaseActivity<BasePresenter> implements LoadStateListener {
    public WebView webView;
    public String title;
    public String url;
    public String content;
    public boolean hideTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean hasTitleBar() {
        // Depends on hideTitle from handleExtras; while it is still false the title bar is shown.
        return !hideTitle;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2(title);
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) return;
                // Images are blocked when a page starts and unblocked when it finishes, so they
                // load after the page text. The isFinishing checks skip this and the loading UI
                // once the activity is closing.
                webView.getSettings().setBlockNetworkImage(false);
                dismissLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isFinishing()) return;
                webView.getSettings().setBlockNetworkImage(true);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay inside this WebView. Anything else goes to the system
                // as ACTION_VIEW, and if no app takes it the exception is printed and ignored.
                // Returning true in every case means the WebView never loads a URL on its own
                // here.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(store);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // The url wins when both are given; the content is used only when the url is null.
        if (url != null)
            webView.loadUrl(url);
        else {
            // The HTML content is loaded with an about:blank base after its images are limited to
            // the view width.
            webView.loadDataWithBaseURL("about:blank", fitImagesToWidth(content), "text/html", "UTF-8", "");
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void handleExtras(Bundle extras) {
        title = extras.getString("title");
        url = extras.getString("url");
        content = extras.getString("content");
        hideTitle = extras.getBoolean("hide_title");
    }

    public static void start(String title, String url, String content, boolean hideTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("content", content);
        bundle.putBoolean("hide_title", hideTitle);
        // The keys must match those read in handleExtras.
        ActivityNavigator.startActivity(bundle, WebViewActivity.class);
    }

    public String fitImagesToWidth(String html) {
        // Jsoup wraps fragments into a full document, so the result always has html, head and
        // body, even when no img is found. Each img's style is overwritten rather than merged: an
        // img with style "border:1px" ends up with only "max-width:100%;height:auto;".
        org.jsoup.nodes.Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() == 0) return doc.toString();
        for (Element element : elements) {
            element.attr("style", "max-width:100%;height:auto;");
        }
        return doc.toString();
    }
}
