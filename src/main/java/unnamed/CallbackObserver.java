package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The class is cast to AtomicReference<ce0>, so it relies on y10 being one.
 */
public final class CallbackObserver<T> extends y10<ce0>
        implements qd0<T> {

    public qd0<? super T> downstream;

    public CallbackObserver(qd0<? super T> observer, f20 disposableLifecycle) {
        super(disposableLifecycle);
        this.downstream = observer;
    }

    @Override
    public void dispose() {
        gf0.a((AtomicReference<ce0>) this);
    }

    @Override
    public boolean isDisposed() {
        return gf0.a(get());
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // The state is set before d() and the downstream call, so anything checking it during
            // that call sees the final value.
            lazySet(gf0.DISPOSED);
            try {
                d();
                downstream.onComplete();
            } catch (Throwable e) {
                he0.b(e);
                kp0.b(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            lazySet(gf0.DISPOSED);
            try {
                d();
                downstream.onError(t);
            } catch (Throwable e) {
                he0.b(e);
                // Both the original error and the callback failure are kept together in ge0.
                kp0.b(new ge0(t, e));
            }
        } else {
            // After disposal the error is not sent downstream.
            kp0.b(t);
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
            he0.b(err);
            get().dispose();
            onError(err);
        }
    }

    @Override
    public void onSubscribe(ce0 s) {
        // Nothing runs unless gf0.c accepts s. a() always runs before downstream.onSubscribe.
        if (gf0.c(this, s)) {
            try {
                a();
                downstream.onSubscribe(s);
            } catch (Throwable err) {
                he0.b(err);
                s.dispose();
                onError(err);
            }
        }
    }
}
