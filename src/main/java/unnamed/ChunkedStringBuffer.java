/*
 * Collects strings as separate chunks in a concurrent queue and keeps a running character count
 * beside them. Callers append, read the total or iterate, and later stream everything to a Writer
 * through a char buffer they supply. The chunks are never joined into one large string. clear
 * empties the queue and resets the count to zero.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class ChunkedStringBuffer implements Iterable<String> {
    public ConcurrentLinkedQueue<String> chunks = null;
    public AtomicInteger totalLength = null;

    public ChunkedStringBuffer() {
        this.chunks = new ConcurrentLinkedQueue<String>();
        this.totalLength = new AtomicInteger(0);
    }

    /**
     *
     * @param str The string to append.
     * @return The new total length of the ChunkedStringBuffer.
     */
    public int append(String str) {
        int appended = str.length();
        chunks.add(str);
        return this.totalLength.addAndGet(appended);
    }

    public void clear() {
        this.chunks.clear();
        this.totalLength.set(0);
    }

    @Override
    public Iterator<String> iterator() {
        return this.chunks.iterator();
    }

    /**
     * Fills buffer from the chunks in queue order and writes it out each time it is full, then
     * writes any partial tail and flushes. A null writer or buffer, or an empty buffer, returns
     * without writing or flushing. For example, with a buffer of 4 and the chunks "abc" and
     * "defgh", it writes "abcd" and then "efgh", leaving nothing for the tail.
     */
    public void writeTo(Writer writer, char[] buffer) throws IOException {
        if(writer == null || buffer == null || buffer.length == 0) {
            return;
        }

        int bufferWriteLimit = buffer.length;
        int bufferSize = bufferWriteLimit;
        int bufferWriteAmount = 0;

        Iterator<String> bufferIterator = this.iterator();
        while(bufferIterator.hasNext()) {
            String chunk = bufferIterator.next();
            int chunkAmount = chunk.length();
            int chunkOffset = 0;

            while(chunkAmount > 0) {
                // Takes as much of the chunk as still fits in the buffer, so a chunk longer than
                // the buffer is split across several writes.
                int writeAmount = bufferWriteLimit > chunkAmount ? chunkAmount : bufferWriteLimit;
                int writeEnd = chunkOffset+writeAmount;
                chunk.getChars(chunkOffset, writeEnd, buffer, bufferWriteAmount);
                bufferWriteLimit -= writeAmount;
                bufferWriteAmount += writeAmount;
                chunkAmount -= writeAmount;
                chunkOffset = writeEnd;

                if(bufferWriteLimit == 0) {
                    writer.write(buffer, 0, bufferSize);
                    bufferWriteLimit = bufferSize;
                    bufferWriteAmount = 0;
                }
            }
        }

        if(bufferWriteAmount > 0) {
            writer.write(buffer, 0, bufferWriteAmount);
        }

        writer.flush();
    }

    public int getTotalLength() {
        return this.totalLength.get();
    }
}
