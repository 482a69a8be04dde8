/*
 * a makes the observable subscribe on the io scheduler and deliver to the observer on the Android
 * main thread. onSubscribe gets the Disposable when subscription starts, so the caller can keep it
 * to cancel.
 */
package com.norsarix.library.base;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its events on the main thread.
 */
public class IModel {

    public <T> void a(Observable<T> observable, Consumer<? super Disposable> onSubscribe, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(onSubscribe)
                .subscribe(observer);
    }
}
