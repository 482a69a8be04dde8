// Stand-in for RxLife's AbstractLifecycle (not served): base of the observer that binds a
// subscription to a scope. The app calls its shrunk names a() = addObserver (start the scope for
// this subscription) and d() = removeObserver (end it); both run on the main thread.
package com.rxjava.rxlife;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class AbstractLifecycle<T> extends AtomicReference<T> implements Disposable {

    public final Scope scope;

    public AbstractLifecycle(Scope scope) {
        this.scope = scope;
    }

    public final void a() {
        onMainThread(() -> scope.onSubscribe(this));
    }

    public final void d() {
        onMainThread(scope::dispose);
    }

    public static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else AndroidSchedulers.mainThread().scheduleDirect(action);
    }
}
