/*
 * Wraps a request Observable with loading-state side effects and lifecycle binding, and returns
 * the ObservableSubscriber from RxLifecycleBinder that the caller subscribes to. The side effects
 * run in doOnSubscribe, so they fire on every subscription, on the subscribing thread. The dialog
 * variants also move emissions to the Android main thread and call view.loadData() when the stream
 * ends or is disposed. Views are cast to LifecycleOwner, so a BasePageView that is not one fails
 * with ClassCastException.
 */
package com.ai.ppye.hujz.http.api;

import android.arch.lifecycle.LifecycleOwner;

import com.billy.android.loading.Gloading;

import unnamed.ObservableSubscriber;
import unnamed.RxLifecycleBinder;
import unnamed.BasePageView;
import io.reactivex.Observable;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 数据仓库
 */

public class ApiRepository {

    /**
     * The null checks guard only the two callbacks; the cast in the last step still needs a view
     * that is a LifecycleOwner.
     */
    public <T> ObservableSubscriber<T> wrapDialogLoading(BasePageView view, Observable<T> observable) {
        return observable.doOnSubscribe(disposable -> {
            LogUtils2.debug("doOnSubscribe thread：" + Thread.currentThread().getName());
            if (ObjectUtils.isNotEmpty(view)) {
                view.initData();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This runs after observeOn, so it fires once the terminal event has been
                    // delivered on the main thread, or on disposal.
                    LogUtils2.debug("doFinally thread：" + Thread.currentThread().getName());
                    if (ObjectUtils.isNotEmpty(view)) {
                        view.loadData();
                    }
                })
                .as(RxLifecycleBinder.bindUntilDestroy((LifecycleOwner) view));
    }

    /**
     * There is no null check. view must be non-null; results arrive on the main thread.
     */
    public <T> ObservableSubscriber<T> wrapLoading(BasePageView view, Observable<T> observable) {
        return observable.doOnSubscribe(disposable -> {
            LogUtils2.debug("doOnSubscribe thread：" + Thread.currentThread().getName());
            // The view is used without a null check here, so a null view fails on subscription.
            view.initView();
        })
                .as(RxLifecycleBinder.bindUntilDestroyDeferred((LifecycleOwner) view));
    }

    /**
     * Binds to the Gloading wrapper view through bindView rather than to a lifecycle owner.
     */
    public <T> ObservableSubscriber<T> wrapLoading(Gloading.Holder holder, Observable<T> observable) {
        return observable.doOnSubscribe(disposable -> {
            LogUtils2.debug("doOnSubscribe thread：" + Thread.currentThread().getName());
            holder.showLoading();
        })
                .as(RxLifecycleBinder.bindView(holder.getWrapper()));
    }

    /**
     * Works like the two-argument variant, except that subscribing calls view.showMessage(message)
     * instead of view.initData().
     */
    public <T> ObservableSubscriber<T> wrapDialogLoading(BasePageView view, Observable<T> observable, String message) {
        return observable.doOnSubscribe(disposable -> {
            LogUtils2.debug("doOnSubscribe thread：" + Thread.currentThread().getName());
            if (ObjectUtils.isNotEmpty(view)) {
                view.showMessage(message);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LogUtils2.debug("doFinally thread：" + Thread.currentThread().getName());
                    if (ObjectUtils.isNotEmpty(view)) {
                        view.loadData();
                    }
                })
                .as(RxLifecycleBinder.bindUntilDestroy((LifecycleOwner) view));
    }

}
