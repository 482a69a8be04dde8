/*
 * Lets an Rx error consumer receive a prepared OnErrorImpl instead of the raw Throwable.
 */
package com.ai.ppye.hujz.http.error;

import io.reactivex.functions.Consumer;

public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) {
        onError(new OnErrorImpl(throwable));
    }

    void onError(OnErrorImpl error);

}
