// Stand-in for RxLife's LifecycleScope (not served): a scope that ends when the lifecycle owner
// reaches the given event. The app calls its shrunk factory name a(owner, event) = from.
package com.rxjava.rxlife;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

public final class LifecycleScope implements Scope, GenericLifecycleObserver {

    public final Lifecycle lifecycle;
    public final Lifecycle.Event event;
    public Disposable disposable;

    public LifecycleScope(Lifecycle lifecycle, Lifecycle.Event event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    public static LifecycleScope a(LifecycleOwner owner, Lifecycle.Event event) {
        return new LifecycleScope(owner.getLifecycle(), event);
    }

    /**
     * Main thread only, as Lifecycle requires; AbstractLifecycle calls it there.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        lifecycle.addObserver(this);
    }

    @Override
    public void dispose() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.event) {
            disposable.dispose();
            lifecycle.removeObserver(this);
        }
    }
}
