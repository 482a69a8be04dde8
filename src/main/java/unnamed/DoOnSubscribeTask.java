/*
 * Runnable that SubscribeConsumer posts to the UI thread so presenter.doOnSubscribe receives the
 * request's Disposable there, with the consumer's request id and tag.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class DoOnSubscribeTask implements Runnable {
    public final SubscribeConsumer consumer;
    public final Disposable cancellable;

    public DoOnSubscribeTask(SubscribeConsumer consumer, Disposable cancellable) {
        this.consumer = consumer;
        this.cancellable = cancellable;
    }

    @Override
    public void run() {
        consumer.presenter.doOnSubscribe(consumer.requestId, consumer.tag, cancellable);
    }
}
