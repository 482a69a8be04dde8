/*
 * Narrows ConsumerBase so that its accept method takes a Sink.
 */
package unnamed;

public interface TypedConsumer<T> extends ConsumerBase<T> {
    @Override
    void accept(Sink sink);
}
