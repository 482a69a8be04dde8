package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * ExposedByteArrayOutputStream.
 */
public class ExposedByteArrayOutputStream extends ByteArrayOutputStream {


    /**
     * <p>Constructor for ExposedByteArrayOutputStream.</p>
     *
     * @param size a int.
     */
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    /**
     * Returns the internal byte array directly, which must be exactly as
     * long as the number of bytes written.
     * @return a byte array
     * @throws java.io.IOException if the buffer length differs from the count.
     */
    public byte[] toExactByteArray() throws IOException {
        // The internal array is returned without a copy, so it is only handed out when it holds
        // exactly the written bytes.
        if (buf.length != this.count) {
            throw new IOException("Size supplied is too small");
        }

        return buf;
    }

}
