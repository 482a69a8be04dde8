/*
 * Runnable that ResultObserver.onError posts to the UI thread; it passes the stored error to
 * presenter.onError with the observer's request id and tag.
 */
package unnamed;

public class ErrorTask implements Runnable {
    public final ResultObserver observer;
    public final Throwable error;

    public ErrorTask(ResultObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        observer.presenter.onError(observer.requestId, observer.tag, error);
    }
}
