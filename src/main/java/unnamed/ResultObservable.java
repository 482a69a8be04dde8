package unnamed;

public final class ResultObservable<T> extends ApiCall<Result<T>> {
  public final ApiCall<Response2<T>> source;

  public ResultObservable(ApiCall<Response2<T>> source) {
    this.source = source;
  }

  /**
   * Wraps each response in a Result so that errors reach downstream as values and do not end the
   * stream with onError.
   */
  @Override public void subscribeActual(ApiObserver<? super Result<T>> observer) {
    source.subscribe(new ResultObserver<T>(observer));
  }

  public static class ResultObserver<R> implements ApiObserver<Response2<R>> {
    public final ApiObserver<? super Result<R>> downstream;

    public ResultObserver(ApiObserver<? super Result<R>> downstream) {
      this.downstream = downstream;
    }

    @Override public void onSubscribe(Cancellable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override public void onNext(Response2<R> response) {
        Result<R> rResult = Result.response(response);
        downstream.onNext(rResult);

    }

    /**
     * An upstream error becomes an onNext Result followed by onComplete. If delivering it throws,
     * that failure goes to downstream onError. If that also throws, both are combined and sent to
     * the global handler.
     */
    @Override public void onError(Throwable throwable) {
      try {
        downstream.onNext(Result.error(throwable));
      } catch (Throwable t1) {
        try {
          downstream.onError(t1);
        } catch (Throwable t2) {
          ErrorChecks.throwIfFatal(t2);
          ErrorHandlers.onError(new CombinedException(t1, t2));
        }
        // Skip onComplete once the stream has ended through onError.
        return;
      }
      downstream.onComplete();
    }

    @Override public void onComplete() {
      downstream.onComplete();
    }
  }
}
