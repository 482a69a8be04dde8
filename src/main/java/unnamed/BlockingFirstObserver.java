/*
 * Keeps only the first item: onNext stores it, disposes upstream and counts down; errors after a
 * value are not recorded.
 */
package unnamed;

public final class BlockingFirstObserver<T> extends BlockingObserver<T> {
    @Override
    public void onError(Throwable error) {
        if (this.value == null) {
            this.error = error;
        }
        countDown();
    }

    @Override
    public void onNext(T value) {
        if (this.value == null) {
            this.value = value;
            this.upstream.dispose();
            countDown();
        }
    }
}
