/*
 * Provides the common base for fragments hosted by MBaseActivity. onCreate records the host
 * activity and creates the presenter reflectively. onCreateView builds the root view once, through
 * a StateLayoutManager or a plain inflate, and reuses it on later view creations.
 * onActivityCreated runs initData3 only once per fragment instance, but handleExtras and
 * initListener every time. Loading-dialog and toast calls are delegated to the host activity, and
 * visibility and lifecycle callbacks are forwarded to a SimpleImmersionProxy.
 */
package com.norsarix.library.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.norsarix.library.utils.statusview.StateLayoutManager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.BasePresenter;
import unnamed.LoadStateListener;
import com.ai.ppye.R;
import com.norsarix.library.utils.statusview.OnRetryListener;
import unnamed.LayoutIds2;

//*******    Fragment   ***********//
public abstract class MBaseFragment<T extends BasePresenter> extends RxFragment implements LoadStateListener, SimpleImmersionOwner {

    public T presenter;
    public View mRootView;
    /**
     * Cast in onCreate, so the host must be an MBaseActivity. The dialog and toast methods below
     * call through this field.
     */
    public MBaseActivity activity;
    public StateLayoutManager stateLayoutManager;
    /**
     * Set after the first onActivityCreated and kept when only the view is recreated, so initData3
     * does not run again for the same instance.
     */
    public boolean isInitialized;
    public SimpleImmersionProxy lazyDelegate = new SimpleImmersionProxy(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MBaseActivity) getActivity();
        // Created before any view exists; the lookup reads this fragment class's direct generic
        // superclass, as in the activity.
        presenter = createPresenter();
        if (presenter != null)
            presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // Returns the cached root on later calls instead of inflating again.
        mRootView = createContentView(inflater, layoutId);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each lifecycle and visibility callback in this class is forwarded to the proxy.
        lazyDelegate.a(savedInstanceState);
        if (!isInitialized) {
         initData3(savedInstanceState);
        }
        // handleExtras receives savedInstanceState, which is null on first creation, not the
        // fragment arguments.
        handleExtras(savedInstanceState);
        initListener();
        isInitialized = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyDelegate.b(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyDelegate.a(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lazyDelegate.a(newConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        lazyDelegate.a();
    }


//****************架构中的方法******************//

    /**
     * 通过泛型，实例化Presenter目标对象
     * 父类BasePresenter
     */
    public final T createPresenter() {
        Type type = getClass().getGenericSuperclass();
        Class clazz = null;
        T mBasePresenter = null;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            clazz = (Class) parameterizedType.getActualTypeArguments()[0];
            if (!clazz.equals(BasePresenter.class)) {//父类为BasePresenter
                try {
                    mBasePresenter = (T) clazz.newInstance();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return mBasePresenter;
    }

    public void showLoading() {
       showLoadingDialog(true);

    }

    public void showLoadingDialog(final boolean show) {
       activity.showLoadingDialog(show);
    }

    public void dismissLoadingDialog() {
       activity.dismissLoadingDialog();
    }

    /* 前台加载*/
    @Override
    public void onLoading() {
        showErrorState();
        showToast("数据异常");
    }

    @Override
    public void onEmpty() {
        showLoading();
    }

    @Override
    public void onNetworkError() {
        // stateLayoutManager is non-null only when hasStateLayout() returned true at view
        // creation, so this matches the gated show methods.
        if (stateLayoutManager != null) {
            stateLayoutManager.c();
        }
        showToast("网络异常");

    }

    @Override
    public void onComplete2() {
        showContentState();
        showToast("连接服务器异常");
    }

    @Override
    public void onFailure2(int errCode, String errMsg, String msg) {
        handleRequestError(errMsg, msg);

    }

    @Override
    public void onRetry() {
        dismissLoadingDialog();
    }

    @Override
    public boolean isLazyEnabled() {
        // Returning true opts into the proxy's lazy mode; onLazyInit is empty by default for
        // subclasses to override.
        return true;
    }

    @Override
    public void onLazyInit() {

    }

    public void showToast(Object msg) {
     // Delegates to the host activity, so it needs the activity field set in onCreate.
     activity.showToast(msg);

    }

    /**
     * Subclasses return true before onCreateView to get a stateLayoutManager.
     */
    public boolean hasStateLayout() {
        return false;
    }

    /**
     * Called from the state layout's retry listener.
     */
    public void onRetry3() {
        showEmptyState();
    }
    public void handleRequestError(String responseCode, String msg) {
        handleRequestErrorWithState(responseCode,msg,false);
    }

    public void handleRequestErrorWithState(String responseCode, String msg,boolean isShowErrorState) {

        // Unlike the activity, these two codes send a "login_out" broadcast restricted to this
        // app's package and show no toast. Other codes follow the same toast and state rules as
        // the activity.
        if ("5000003".equals(responseCode) || "5000002".equals(responseCode)) {
            Intent  intent=new Intent("login_out");
            activity.sendBroadcast(intent.setPackage(activity.getPackageName()));



        } else {
            showToast(msg);
            if(isShowErrorState){
                if("-10001".equals(responseCode)){
                    showErrorState();
                }else{
                    showContentState();
                }
            }
        }
    }
    public void showEmptyState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.b();
        }
    }
    public void showErrorState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.d();
        }
    }
    public void showContentState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.f();
        }
    }

    public abstract void initListener();

    public abstract int getLayoutId();

    public abstract void handleExtras(Bundle savedInstanceState);

    public abstract void initData3(Bundle savedInstanceState);

    public View createContentView(LayoutInflater inflater, int layoutId) {
        // The root is built only on the first call. When the view is recreated, for example after
        // returning from the back stack, the same View object is returned.
        if (mRootView == null) {
            if (hasStateLayout()) {//显示指定的网络状态布局
                stateLayoutManager = StateLayoutManager.a(getContext())
                    .a(layoutId)
                    .f(LayoutIds2.layout_loading)
                    .c(LayoutIds2.layout_emptydata)
                    .b(R.id.ll_empty_data)
                    .h(LayoutIds2.layout_networkerror)
                    .g(R.id.ll_network_error)
                    .e(LayoutIds2.layout_error)
                    .d(R.id.ll_error_data)
                    .a(new OnRetryListener() {
                        @Override
                        public void a() {
                            onRetry3();
                        }
                    })
                    .a();
                mRootView = stateLayoutManager.a();
            } else {
                mRootView = inflater.inflate(layoutId, null);
            }
        }
        // 缓存的 mRootView 需先从父布局中移除，才能再 add到其他父布局中
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        // A view can have only one parent, and adding it to the new container while still attached
        // would throw IllegalStateException, so it is detached first.
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

}
