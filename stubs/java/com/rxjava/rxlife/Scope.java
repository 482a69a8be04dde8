// Stand-in for RxLife's Scope (not served), under the member names the app's own scopes use
// (unnamed/AttachDisposable): onSubscribe starts watching for the end of the scope, at which the
// subscription is disposed; dispose stops watching (the subscription ended first).
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {

    void onSubscribe(Disposable disposable);

    void dispose();
}
