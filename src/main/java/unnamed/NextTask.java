/*
 * Runnable that ResultObserver.onNext posts to the UI thread to deliver the unwrapped data to
 * presenter.onNext with the observer's request id and tag.
 */
package unnamed;

public class NextTask implements Runnable {
    public final ResultObserver observer;
    public final Object data;

    public NextTask(ResultObserver observer, Object data) {
        this.observer = observer;
        this.data = data;
    }

    @Override
    public void run() {
        observer.presenter.onNext(observer.requestId, data, observer.tag);
    }
}
