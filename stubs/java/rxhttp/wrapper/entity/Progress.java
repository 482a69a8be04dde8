// Stand-in for RxHttp's Progress (not served): how much of a download has arrived, in percent and
// bytes.
package rxhttp.wrapper.entity;

public class Progress {

    public final int progress;
    public final long currentSize;
    public final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
