/*
 * Converts an HTTP call into a reactive stream whose shape is fixed by the flags given at
 * construction. adapt wraps the call in a sync or async source, then optionally maps it to a
 * result or body stream. It then subscribes on the scheduler when one is set, and finally converts
 * the stream to a Flowable, Single, Maybe or Completable form, or returns it unchanged.
 * responseType simply reports the type stored at construction.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * RxCallAdapter.
 */
public final class RxCallAdapter<R> implements ApiCallAdapter<R, Object> {
    public final Type responseType;
    public final TaskScheduler scheduler;
    public final boolean isAsync;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    /**
     * <p>Constructor for RxCallAdapter.</p>
     *
     * @param responseType a {@link java.lang.reflect.Type} object.
     * @param scheduler    a {@link TaskScheduler} object, may be null.
     * @param isAsync      a boolean.
     * @param isResult     a boolean.
     * @param isBody       a boolean.
     * @param isFlowable   a boolean.
     * @param isSingle     a boolean.
     * @param isMaybe      a boolean.
     * @param isCompletable a boolean.
     */
    public RxCallAdapter(Type responseType, TaskScheduler scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable,
                  boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(HttpCall<R> call) {
        // The raw ApiCall type lets either source feed the wrappers below.
        ApiCall callObservable = isAsync ? new AsyncApiCall<>(call) : new SyncApiCall<>(call);

        ApiCall<?> responseObservable;
        // isResult is tested before isBody, so when both are true, result wrapping wins and isBody
        // has no effect.
        if (isResult) {
            responseObservable = new ResultApiCall<>(callObservable);
        } else if (isBody) {
            responseObservable = new BodyApiCall<>(callObservable);
        } else {
            responseObservable = callObservable;
        }

        // A null scheduler skips subscribeOn entirely, leaving subscription on whatever thread the
        // source or caller uses.
        ApiCall<?> scheduledResponseObservable = scheduler != null ? responseObservable.subscribeOn(scheduler) : responseObservable;

        // The shape flags are checked in a fixed order and the first true one wins. For example,
        // with isSingle and isMaybe both true, adapt returns singleOrError().
        if (isFlowable) {
            return scheduledResponseObservable.toFlowable(BackpressureMode.LATEST);
        }
        if (isSingle) {
            return scheduledResponseObservable.singleOrError();
        }
        if (isMaybe) {
            return scheduledResponseObservable.singleElement();
        }
        if (isCompletable) {
            return scheduledResponseObservable.ignoreElements();
        }
        // If no shape flag is set, the scheduled stream is returned as the ApiCall itself.
        return scheduledResponseObservable;
    }
}
