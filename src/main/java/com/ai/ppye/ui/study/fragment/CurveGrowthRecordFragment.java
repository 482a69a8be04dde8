/*
 * Shows a growth-curve web page for the current baby and reloads it on refresh. Loading is lazy:
 * initData3 and setUserVisibleHint both call loadDataIfReady, which acts only when the fragment is
 * visible, its view exists and nothing was loaded yet. It then reads the page type and baby id,
 * sets up the WebView and asks the presenter for the page address. The address comes back through
 * showCurveTitle into the WebView. refreshState decides whether errors use the base state layout
 * (0) or a toast (1).
 */
package com.ai.ppye.ui.study.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.presenter.CurveGrowthRecordPresenter;
import com.ai.ppye.view.CurveGrowthRecordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;

import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;
import unnamed.SpUtils;
import unnamed.StringUtils2;

/**
 * 曲线生长记录
 */
public class CurveGrowthRecordFragment extends MBaseFragment<CurveGrowthRecordPresenter> implements CurveGrowthRecordView, ResultCallback2 {

    @BindView(R.id.srl_curve_growth_record_refresh)
    SmartRefreshLayout pSrlCurveGrowthRecordRefresh;
    @BindView(R.id.wv_curve_growth_record_content)
    WebView pWvCurveGrowthRecordContent;
    /**
     * 页面类型
     */
    private int pageType;
    /**
     * 地址{通过后台接口得到}
     */
    private String url;
    /**
     * 宝贝id
     */
    private long babyId;
    /**
     * 刷新状态(0:初始化,1:刷新)
     */
    private int refreshState = 0;
    /**
     * 懒加载控制
     */
    private boolean viewCreated;
    /**
     * Set by requestData, so after the first load loadDataIfReady never runs again; onResult calls
     * requestData directly and ignores this flag.
     */
    private boolean dataLoaded;

    public static CurveGrowthRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("PageType",type);
        CurveGrowthRecordFragment fragment = new CurveGrowthRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The stored value is cast to Long and unboxed into a long, so a null result fails at unboxing
     * and a non-Long one fails at the cast.
     */
    private void initData() {
        // 获取传递的页面类型
        pageType = getArguments().getInt("PageType");
        // 获取当前选中宝贝id
        babyId = (Long) SpUtils.get("main_baby_id");
    }

    @Override
    public void onRetry3() {
        requestData();
    }

    /**
     * refreshState is set to 1 only in onResult and never back to 0, so after the first refresh
     * every error goes to a toast instead of the base state layout.
     */
    @Override
    public void onNetworkError() {
        if (refreshState == 0) {
            super.onNetworkError();
        }
        if (refreshState == 1) {
            showToast("网络异常");
            pSrlCurveGrowthRecordRefresh.h(false);
        }
    }

    @Override
    public void onComplete2() {
        if (refreshState == 0) {
            super.onComplete2();
        }
        if (refreshState == 1) {
            showToast("连接服务器异常");
            pSrlCurveGrowthRecordRefresh.h(false);
        }
    }

    /**
     * Uses the same split as onNetworkError: base behavior before the first refresh, a toast
     * afterwards.
     */
    @Override
    public void onLoading() {
        if (refreshState == 0) {
            super.onLoading();
        }
        if (refreshState == 1) {
            showToast("数据异常");
            pSrlCurveGrowthRecordRefresh.h(false);
        }
    }

    /**
     * Unlike the other callbacks, the base handler runs for both states here.
     */
    @Override
    public void onFailure2(int type, String content, String msg) {
        super.onFailure2(type, content, msg);
        // 初始化时加载和刷新
        if (refreshState == 1) {
            // 刷新加载
            pSrlCurveGrowthRecordRefresh.h(false);
        }
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        viewCreated = true;
        loadDataIfReady();
    }

    /**
     * 已经可见或不可见时触发,用于懒加载
     *
     * @param isVisibleToUser 是否已经可见或不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before the view exists; in that case the viewCreated check makes the
        // call do nothing.
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_curve_growth_record;
    }

    @Override
    public void initListener() {
        pSrlCurveGrowthRecordRefresh.a(this);
    }

    /**
     * Switches refreshState to 1 for the rest of the fragment's life, then requests again.
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshlayout) {
        refreshState = 1;
        requestData();
    }

    /**
     * 初始化视图控件信息
     */
    private void initViews() {
        pSrlCurveGrowthRecordRefresh.j(false);
        // 设置webView加载信息
        setupWebView();
    }

    /**
     * 设置webView加载信息
     */
    private void setupWebView() {
        pWvCurveGrowthRecordContent.getSettings().setJavaScriptEnabled(true);// 设置支持js
        pWvCurveGrowthRecordContent.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
        pWvCurveGrowthRecordContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置出现页面无缓存
        pWvCurveGrowthRecordContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕
        // Network images are blocked when a page starts and unblocked when it finishes, so they
        // are fetched only after the page has loaded.
        pWvCurveGrowthRecordContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Returns early while the hosting activity is finishing, leaving the state layout
                // and refresh untouched.
                if (activity.isFinishing()) {
                    return;
                }
                pWvCurveGrowthRecordContent.getSettings().setBlockNetworkImage(false);
                // 1.初始化加载(隐藏状态信息)
                if (refreshState == 0) {
                    stateLayoutManager.showContent();
                }
                // 刷新加载
                if (refreshState == 1) {
                    pSrlCurveGrowthRecordRefresh.h(false);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (activity.isFinishing()) {
                    return;
                }
                pWvCurveGrowthRecordContent.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面将要加载url回调此处:
                // 如果为http开头则由原WebView加载
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else {
                    // 如果不是http开头则跳转到具有响应的APP
                    try {
                        // For example, a tel: link becomes an ACTION_VIEW intent; if no app can
                        // open it, startActivity throws ActivityNotFoundException, which is caught
                        // and only printed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // true:webView自己处理,false:外部程序处理该url.
                return true;
            }
        });
    }

    /**
     * 加载数据(初始化和刷新)
     */
    private void requestData() {
        // Only the first load shows the loading screen; a refresh leaves the state layout as it
        // is.
        if (refreshState == 0) {
            stateLayoutManager.showLoading();
        }
        // 通过请求得到曲线生长图 + 标题
        presenter.loadGrowthCurve(pageType, babyId);
        // 到此为止可以一直使用缓存数据(不用每一次都请求数据了)
        dataLoaded = true;
    }

    /**
     * 如果满足条件,就加载数据
     */
    private void loadDataIfReady() {
        // All three must hold: if the fragment is visible before its view exists, nothing happens
        // until initData3 calls again. initData runs first because requestData needs pageType and
        // babyId.
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            initData();// 初始化数据
            initViews();// 初始化视图
            requestData();
            dataLoaded = true;
        }
    }

    /**
     * 展示曲线生长图 + 标题
     *
     * @param url 曲线页面地址
     */
    @Override
    public void showCurveTitle(String url) {
        this.url = url;
        if (StringUtils2.isEmpty((CharSequence) url)) {
            // 11.数据为空的布局显示
            stateLayoutManager.showEmptyData();
        } else {
            // 12.处理数据和刷新信息
            loadUrlIntoWebView();
        }
    }

    /**
     * 展示曲线信息
     */
    private void loadUrlIntoWebView() {
        // Loading ends in the client's onPageFinished, which shows content on a first load.
        if (url != null) {
            pWvCurveGrowthRecordContent.loadUrl(url);
        }
    }
}
