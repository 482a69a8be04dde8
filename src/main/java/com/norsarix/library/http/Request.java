/*
 * Runs RxJava requests on the io scheduler and delivers results on the Android main thread to hook
 * methods that are empty here. Each request is filed in observables under an event key. Each
 * lifecycle method clears one key: 0 on created, 1 start, 2 resume, 3 pause, 4 stop, 5 destroy.
 * Subscriptions stay in running until they end, and onDestroy disposes any that are left.
 */
package com.norsarix.library.http;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Request implements IRequestResult, Event {

    /**
     * addObservable creates a key's list on first use, and removeObservable can leave an empty
     * list behind; only remove drops the key.
     */
    public SparseArray<List<Observable>> observables = new SparseArray<>(0);

    /** The requests still running, disposed when the page is destroyed. */
    private final List<Disposable> running = new ArrayList<>(0);

    private void addObservable(int type, Observable observable) {
        List<Observable> list = observables.get(type);
        if (null == list) {
            list = new ArrayList<>(0);
            observables.put(type, list);
        }
        list.add(observable);
    }

    /**
     * Clears one event key's list and drops the key, and an unknown key is ignored.
     */
    private void remove(int type) {
        List<Observable> list = observables.get(type);
        if (null != list) {
            for (Observable observable : list) {
                if (null != observable) {
                    observable.unsubscribeOn(Schedulers.io());
                }
            }
            list.clear();
            observables.remove(type);
        }
    }

    private void removeObservable(int type, Observable observable) {
        List<Observable> list = observables.get(type);
        if (null != list) {
            list.remove(observable);
        }
    }

    public void onCreated() {
        remove(0);
    }

    public void onDestroy() {
        // Every request still running is disposed, so no callback reaches the destroyed page.
        for (Disposable disposable : running) {
            disposable.dispose();
        }
        // Disposed subscriptions never reach onComplete or onError, so without this clear they
        // would stay in the list.
        running.clear();
        remove(5);
    }

    @Override
    public void onError(int type, Object arg, Throwable e) {
        // The first matching type wins; a failure of none of the three kinds is only printed and
        // reaches no hook.
        if (e instanceof HttpException) {
            onHttpException(type, arg, e);
        } else if (e instanceof IOException) {
            onIOException(type, arg, e);
        } else if (e instanceof APIException) {
            APIException be = (APIException) e;
            // An API error with code 1015 also goes to onNext with a null object, and then still
            // passes the login check below, so it reaches two hooks.
            if (be.getCode().equals("1015")) {
                onNext(type, null, arg);
            }
            if (be.isLoginExpired()) {
                onLoginException();
            } else {
                otherException(type, arg, be);
            }
        } else {
            e.printStackTrace();
        }
    }

    public void onPause() {
        remove(3);
    }

    public void onResume() {
        remove(2);
    }

    public void onStart() {
        remove(1);
    }

    public void onStop() {
        remove(4);
    }

    /**
     * type and arg come back unchanged in every hook so callers can tell replies apart; event
     * picks the group, so for example event 3 is cleared by onPause.
     */
    public <T> void request(final int type, Observable<T> request, final Object arg, final int event) {
        addObservable(event, request);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable s) {
                        doOnSubscribe(type, arg, s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    private Disposable disposable;

                    @Override
                    public void onComplete() {
                        running.remove(disposable);
                        removeObservable(event, request);
                        onCompleted(type, arg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        running.remove(disposable);
                        removeObservable(event, request);
                        Request.this.onError(type, arg, e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observable leaves its group on the first item but stays in running
                        // until it completes or fails, so onDestroy can still dispose a stream
                        // that emits again.
                        removeObservable(event, request);
                        Request.this.onNext(type, o, arg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        running.add(d);
                    }


                });
    }

    /**
     * onError in this class never calls onConnectException or onJsonParseException.
     */
    @Override
    public void onConnectException(int type, Object arg, Throwable e) {

    }

    @Override
    public void otherException(int type, Object arg, Throwable e) {

    }

    @Override
    public void onCompleted(int type, Object arg) {

    }

    @Override
    public <T> void onNext(int type, T object, Object arg) {

    }

    @Override
    public void onIOException(int type, Object arg, Throwable e) {

    }

    @Override
    public void onHttpException(int type, Object arg, Throwable e) {

    }

    @Override
    public void onJsonParseException(int type, Object arg, Throwable e) {

    }

    @Override
    public void doOnSubscribe(int type, Object arg, Disposable d) {

    }

    @Override
    public void onLoginException() {

    }

}
