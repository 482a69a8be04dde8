/*
 * Runnable that ResultObserver.onComplete posts to the UI thread to deliver onCompleted with the
 * observer's request id and tag.
 */
package unnamed;

public class CompleteTask implements java.lang.Runnable {
    public final ResultObserver observer;

    public CompleteTask(ResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.presenter.onCompleted(observer.requestId, observer.tag);
    }
}
