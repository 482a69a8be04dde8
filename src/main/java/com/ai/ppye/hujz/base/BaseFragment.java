/*
 * Base fragment whose root view is the Gloading wrapper around the layout given by getLayoutId.
 * onCreateView stores the inflater, inflates the layout into contentView and rebuilds the holder.
 * onViewCreated then restores state from the arguments, and onActivityCreated binds views and
 * attaches listeners. The state helpers switch the holder between loading, empty, failed and
 * success views, creating the holder first if needed. lazyState starts at 1 for subclasses to use.
 */
package com.ai.ppye.hujz.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.components.ImmersionFragment;

import unnamed.BasePageView;
import unnamed.ViewClickUtils;

public abstract class BaseFragment extends ImmersionFragment implements BasePageView {

    public Gloading.Holder loadingHolder;

    public LayoutInflater layoutInflater;
    public Activity hostActivity;
    public View contentView;

    /**
     * 防止重复点击事件
     */
    public View.OnClickListener clickListener = this::onDebouncingClick;

    // 懒加载状态
    public int lazyState = 1;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initLoadingHolder();
        loadingHolder.showLoading();
    }

    @Override
    public void loadData() {

    }

    public void refreshView() {

    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {

    }

    public void bindClickListeners(View... views) {
        ViewClickUtils.applyDebouncing(views, clickListener);
        ViewClickUtils.applyPressedEffect(views);
    }

    public void initLoadingHolder() {
        if (loadingHolder == null) {
            loadingHolder = Gloading.getDefault()
                    .wrap(contentView)
                    .withRetry(this::onRetry);
        }
    }

    public void onRetry() {
        setListeners();
    }

    public void showEmptyState() {
        initLoadingHolder();
        loadingHolder.showEmpty();
    }

    public void showErrorState() {
        initLoadingHolder();
        // The failed view is shown only when NetworkUtils.e() returns true; otherwise the loading
        // status is shown instead.
        if (NetworkUtils.e()) {
            loadingHolder.showLoadFailed();
        } else {
            showLoadingState();
        }
    }

    public void showSuccessState() {
        initLoadingHolder();
        loadingHolder.showLoadSuccess();
    }

    public void showLoadingState() {
        initLoadingHolder();
        loadingHolder.showLoadingStatus(299);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.d("BaseFragment", "onActivityCreated: ");
        // Views are bound before super.onActivityCreated and listeners are attached after it, so
        // setListeners sees bound views.
        bindViews(savedInstanceState, contentView);
        super.onActivityCreated(savedInstanceState);
        setListeners();
    }

    @SuppressLint("ResourceType")
    public void setContentLayout(int id) {
        if (id <= 0) {
            return;
        }
        // The layout is inflated with no parent so the wrapper can hold it. layoutInflater is set
        // only in onCreateView, so this must run after that point.
        contentView = layoutInflater.inflate(id, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity context.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("BaseFragment", "onCreate: ");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("BaseFragment", "onCreateView: ");
        this.layoutInflater = inflater;

        // 获取需要的布局 并设置为 contentView
        setContentLayout(getLayoutId());
        // The holder wraps contentView, so the layout must be inflated first. The holder is
        // recreated with each new view so it wraps the current layout.
        loadingHolder = null;
        initLoadingHolder();

        // The wrapper, not contentView, is returned as the fragment's root view, so the holder's
        // status views sit around the layout.
        return loadingHolder.getWrapper();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("BaseFragment", "onViewCreated: ");
        super.onViewCreated(view, savedInstanceState);

        // Arguments are restored after the view exists, unlike the activity, which restores state
        // before inflating its layout.
        restoreState(getArguments());
    }

    public <T extends View> T findView(@IdRes int id) {
        // findView works only after onCreateView has inflated a layout; if getLayoutId returned a
        // non-positive id, this throws.
        if (contentView == null) {
            throw new NullPointerException("ContentView is null.");
        }
        return contentView.findViewById(id);
    }

}
