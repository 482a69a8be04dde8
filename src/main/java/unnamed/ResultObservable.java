/*
 * Wraps an RxJava stream of Retrofit responses so that every outcome arrives as a Result item.
 * Each response becomes Result.response, and an upstream error becomes a Result.error item
 * followed by completion rather than an error signal.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public final class ResultObservable<T> extends Observable<Result<T>> {
  public final Observable<Response<T>> source;

  public ResultObservable(Observable<Response<T>> source) {
    this.source = source;
  }

  @Override public void subscribeActual(Observer<? super Result<T>> observer) {
    source.subscribe(new ResultObserver<T>(observer));
  }

  public static class ResultObserver<R> implements Observer<Response<R>> {
    public final Observer<? super Result<R>> downstream;

    public ResultObserver(Observer<? super Result<R>> downstream) {
      this.downstream = downstream;
    }

    @Override public void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
        Result<R> rResult = Result.response(response);
        downstream.onNext(rResult);

    }

    @Override public void onError(Throwable throwable) {
      try {
        // If the downstream throws while taking the error result, that failure is sent to onError
        // instead. A second failure is combined with the first and passed to the global RxJava
        // error handler, after fatal errors are rethrown.
        downstream.onNext(Result.error(throwable));
      } catch (Throwable t1) {
        try {
          downstream.onError(t1);
        } catch (Throwable t2) {
          Exceptions.throwIfFatal(t2);
          RxJavaPlugins.onError(new CompositeException(t1, t2));
        }
        // Returning here skips onComplete, because the stream has already ended with an error.
        return;
      }
      downstream.onComplete();
    }

    @Override public void onComplete() {
      downstream.onComplete();
    }
  }
}
