/*
 * Wraps a downstream RxJava Observer and forwards events only while the stored upstream Disposable
 * is not the DISPOSED marker. onSubscribe stores the Disposable once, runs a(), then forwards it.
 * onComplete and onError first lazySet DISPOSED and run d(), so a second terminal call is dropped.
 * Exceptions thrown by downstream callbacks become onError or go to RxJavaPlugins.onError, and are
 * never rethrown upstream.
 */
package unnamed;

import com.rxjava.rxlife.AbstractLifecycle;
import com.rxjava.rxlife.Scope;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The class is cast to AtomicReference<Disposable>, so it relies on AbstractLifecycle being one.
 */
public final class CallbackObserver<T> extends AbstractLifecycle<Disposable>
        implements Observer<T> {

    public Observer<? super T> downstream;

    public CallbackObserver(Observer<? super T> observer, Scope disposableLifecycle) {
        super(disposableLifecycle);
        this.downstream = observer;
    }

    @Override
    public void dispose() {
        // Disposes the stored Disposable and leaves DISPOSED in its place, so every later
        // isDisposed check drops events.
        DisposableHelper.dispose((AtomicReference<Disposable>) this);
    }

    @Override
    public boolean isDisposed() {
        // True only for the DISPOSED marker; an upstream Disposable that was disposed directly
        // still reads as false here.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                d();
                downstream.onComplete();
            } catch (Throwable e) {
                // After completion a failure in d() or downstream has nowhere to go, so it goes to
                // the global handler; fatal errors are rethrown first.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                d();
                downstream.onError(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both the original error and the callback failure are kept together in CompositeException.
                RxJavaPlugins.onError(new CompositeException(t, e));
            }
        } else {
            // An error that arrives after termination or disposal has no receiver, so only the
            // global handler sees it.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (isDisposed()) {
            return;
        }

        try {
            downstream.onNext(t);
        } catch (Throwable err) {
            // get() still holds the upstream Disposable rather than DISPOSED, so after it is
            // disposed, onError passes its check and forwards err downstream.
            Exceptions.throwIfFatal(err);
            get().dispose();
            onError(err);
        }
    }

    /**
     * A second Disposable is refused: setOnce disposes it and, unless the observer was already
     * disposed, reports a protocol violation.
     */
    @Override
    public void onSubscribe(Disposable s) {
        // Nothing runs unless DisposableHelper.setOnce accepts s. a() always runs before downstream.onSubscribe.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                a();
                downstream.onSubscribe(s);
            } catch (Throwable err) {
                Exceptions.throwIfFatal(err);
                s.dispose();
                onError(err);
            }
        }
    }
}
