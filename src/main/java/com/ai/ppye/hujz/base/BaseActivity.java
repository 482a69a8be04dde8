/*
 * Base activity that sets up each screen in a fixed order on create: it registers itself with
 * ActivityStack, restores state from the intent extras, inflates and sets the layout, styles the
 * system bars, binds views and attaches listeners. It unregisters on destroy. A popup is created
 * lazily in initData and showMessage, and loadData dismisses and drops it. A Gloading holder wraps
 * contentView, and its retry reruns setListeners. Clicks given to bindClickListeners go through a
 * debouncing wrapper to onDebouncingClick.
 */
package com.ai.ppye.hujz.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.ai.ppye.R;
import com.billy.android.loading.Gloading;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import unnamed.ActivityStack;
import unnamed.BasePageView;
import unnamed.ObjectUtils;
import unnamed.ViewClickUtils;

public abstract class BaseActivity extends AppCompatActivity implements BasePageView {

    public Gloading.Holder loadingHolder;
    public LoadingPopupView loadingPopup;
    public View contentView;

    /**
     * 防止重复点击事件
     */
    public View.OnClickListener clickListener = this::onDebouncingClick;

    @Override
    public void initData() {
        // The popup is built only when absent, so one left by showMessage is reused here.
        if (ObjectUtils.isEmpty(loadingPopup)) {
            loadingPopup = new XPopup.Builder(this)
                    .c(false)
                    .a("正在加载中");
        }
        loadingPopup.r();
    }

    @Override
    public void initView() {
        initLoadingHolder();
        loadingHolder.showLoading();
    }

    @Override
    public void loadData() {
        if (ObjectUtils.isNotEmpty(loadingPopup)) {
            loadingPopup.c();
            // Dropping the reference makes the next initData or showMessage build a new popup.
            loadingPopup = null;
        }
    }

    public void bindClickListeners(View... views) {
        ViewClickUtils.applyDebouncing(views, clickListener);
        ViewClickUtils.applyPressedEffect(views);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }


    @Override
    public void showMessage(String message) {
        if (ObjectUtils.isEmpty(loadingPopup)) {
            loadingPopup = new XPopup.Builder(this)
                    .a(message);
        } else {
            loadingPopup.a(message);
        }
        loadingPopup.r();
    }

    public void initLoadingHolder() {
        // contentView must be set before this runs; the holder is built once and then reused.
        if (loadingHolder == null) {
            loadingHolder = Gloading.getDefault()
                    .wrap(contentView)
                    .withRetry(this::onRetry);
        }
    }

    public void onRetry() {
        setListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        // restoreState runs before getLayoutId and bindViews, so subclasses can use restored
        // values when choosing the layout or binding views.
        restoreState(getIntent().getExtras());
        setContentLayout(getLayoutId());
        initImmersionBar();
        bindViews(savedInstanceState, contentView);
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @SuppressLint("ResourceType")
    public void setContentLayout(@LayoutRes int id) {
        // A non-positive id skips inflation and leaves contentView null for the later setup steps.
        if (id <= 0) {
            return;
        }
        contentView = LayoutInflater.from(this).inflate(id, null);
        setContentView(contentView);
    }
}
