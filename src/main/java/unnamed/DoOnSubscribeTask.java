package unnamed;

/**
 * Runs the consumer's doOnSubscribe on the UI thread with its request id and tag.
 */
public class DoOnSubscribeTask implements Runnable {
    public final SubscribeConsumer consumer;
    public final Cancellable cancellable;

    public DoOnSubscribeTask(SubscribeConsumer consumer, Cancellable cancellable) {
        this.consumer = consumer;
        this.cancellable = cancellable;
    }

    @Override
    public void run() {
        consumer.presenter.doOnSubscribe(consumer.requestId, consumer.tag, cancellable);
    }
}
