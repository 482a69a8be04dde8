/*
 * Every callback carries the request's type and arg, so one receiver can serve many requests.
 * Besides onNext, onCompleted and onError there is one method per failure kind, and
 * onLoginException alone carries neither.
 */
package com.norsarix.library.http;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks of one request, told apart by the request type and the caller's arg.
 */
public interface IRequestResult {

    /**
     * Receives the Disposable at subscription, so the receiver can cancel the request.
     */
    void doOnSubscribe(int type, Object arg, Disposable d);

    <T> void onNext(int type, T object, Object arg);

    void onCompleted(int type, Object arg);

    void onError(int type, Object arg, Throwable e);

    void onLoginException();

    void onConnectException(int type, Object arg, Throwable e);

    void onHttpException(int type, Object arg, Throwable e);

    void onIOException(int type, Object arg, Throwable e);

    void onJsonParseException(int type, Object arg, Throwable e);

    void otherException(int type, Object arg, Throwable e);
}
