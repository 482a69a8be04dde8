/*
 * Lets an Observable be subscribed with lambda callbacks or with an Observer. The subscribe
 * overloads fill in the missing callbacks with Functions defaults and reach
 * subscribeWithCallbacks. That method wraps the callbacks in a LambdaObserver and passes it to
 * subscribeObserver, which runs the RxJavaPlugins subscribe hook and then subscribeActual.
 * subscribeActual may move emissions to the Android main thread, detaches references on
 * termination, and subscribes a CallbackObserver built from the observer and the superclass's
 * source.
 */
package unnamed;

import com.rxjava.rxlife.Scope;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;

public class ObservableSubscriber<T> extends ListItemBase<Observer<? super T>> {

    /**
     * The upstream Observable that subscribeActual subscribes to; it is also the value handed to
     * the plugin hook in subscribeObserver.
     */
    public Observable<T> source2;

    /**
     * disposableHandler and enabled go to the superclass, and enabled later decides whether
     * emissions are observed on the main thread.
     */
    public ObservableSubscriber(Observable<T> source2, Scope disposableHandler, boolean enabled) {
        super(disposableHandler,enabled);
        this.source2 = source2;
    }
    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribeOnNext(onNext);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeOnNextError(onNext, onError);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribeOnNextErrorComplete(onNext, onError, onComplete);
    }

    public final Disposable subscribeOnNext(Consumer<? super T> onNext) {
        // Errors and completion fall back to the Functions defaults.
        Consumer<? super Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<? super Disposable> onSubscribe = Functions.emptyConsumer();
        return subscribeWithCallbacks(onNext,onError,onComplete,onSubscribe);
    }
    public final void subscribeActual(Observer<? super T> observerT){
        Observable<T> upstream = this.source2;
        // When enabled, onNext, onError and onComplete are delivered on the Android main thread;
        // otherwise they arrive on whatever thread the upstream emits on.
        upstream = enabled?upstream.observeOn(AndroidSchedulers.mainThread()):upstream;
        // onTerminateDetach drops the upstream and downstream references once the stream ends or
        // is disposed, so a finished chain does not keep the observer reachable.
        upstream.onTerminateDetach().subscribe(new CallbackObserver(observerT,this.source));
    }

    public final Disposable subscribeOnNextError(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<? super Disposable> onSubscribe = Functions.emptyConsumer();
        return subscribeWithCallbacks(onNext,onError,onComplete,onSubscribe);
    }

    public final Disposable subscribeOnNextErrorComplete(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        Consumer<? super Disposable> onSubscribe = Functions.emptyConsumer();
        return subscribeWithCallbacks(onNext,onError,onComplete,onSubscribe);
    }

    /**
     * All four callbacks are null-checked first, so nothing is subscribed if any is missing. The
     * returned LambdaObserver is also the Disposable that cancels the subscription.
     */
    public final Disposable subscribeWithCallbacks(Consumer<? super T> onNext,
                                              Consumer<? super Throwable> onError,
                                              Action onComplete,
                                              Consumer<? super Disposable> onSubscribe) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");

        LambdaObserver<T> ls = new LambdaObserver<T>(onNext, onError, onComplete, onSubscribe);

        subscribeObserver(ls);

        return ls;
    }

    public final void subscribeObserver(Observer<? super T> observerT) {
        ObjectHelper.requireNonNull(observerT, "observer is null");
        try {
            // The plugin hook may replace the observer, so its return value is what gets
            // subscribed, and it must not be null.
            observerT = RxJavaPlugins.onSubscribe(source2, observerT);

            ObjectHelper.requireNonNull(observerT, "The RxJavaPlugins.onSubscribe hook returned a null Observer. Please"
                    + " change the handler provided to RxJavaPlugins.setOnObservableSubscribe"
                    + " for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

            subscribeActual(observerT);
        } catch (NullPointerException e) {
            // NullPointerExceptions, including those from the null checks, pass through unchanged.
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown at once. Other failures go to the global RxJavaPlugins
            // error handler and are then rethrown as the cause of a new NullPointerException.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

}
