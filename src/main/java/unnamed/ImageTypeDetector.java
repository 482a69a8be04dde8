/*
 * Identifies an image format from its leading bytes and returns Glide's ImageType. getImageType
 * reads through the ImageReader interface, which StreamImageReader implements over an InputStream.
 * Bytes are consumed as the checks go, so the stream is left advanced past whatever was inspected.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

public class ImageTypeDetector {

    private static final int JPEG = 0xFFD8;

    private static final int GIF = 0x474946;

    public interface ImageReader {
        int readByte() throws IOException;

        int getUInt16() throws IOException;

        long skip(long skipAmount) throws IOException;
    }

    public static ImageType getImageType(InputStream is) throws IOException {
        ImageReader reader = new StreamImageReader(is);

        // Bytes are combined big-endian, so 0xFF followed by 0xD8 gives 0xFFD8, which matches
        // JPEG.
        int firstTwoBytes = reader.getUInt16();

        // JPEG
        if (firstTwoBytes == JPEG) {
            return ImageType.JPEG;
        }

        // Joins the first two 16-bit reads into one 32-bit signature covering bytes 0 to 3.
        int type = (firstTwoBytes << 16 & 0xFFFF0000) | (reader.getUInt16() & 0xFFFF);

        // PNG
        if (0x89504E47 == type) {
            // Four bytes are already consumed, so the next read returns the byte at offset 25, and
            // a value of 3 or more there selects PNG_A.
            reader.skip(21); // ---> right 25 - 4 = 21
            return reader.readByte() >= 3 ? ImageType.PNG_A : ImageType.PNG;
        } else if (type >> 8 == GIF) {
            return ImageType.GIF;
        } else if (0x52494646 != type) {
            return ImageType.UNKNOWN;
        }

        // Skips bytes 4 to 7 so that the next two reads cover bytes 8 to 11.
        reader.skip(4);

        int typeA = (reader.getUInt16() << 16 & 0xFFFF0000) | (reader.getUInt16() & 0xFFFF);
        if ((typeA & 0xFFFFFFFF) != 0x57454250) {
            return ImageType.UNKNOWN;
        }

        int vp8Type = (reader.getUInt16() << 16 & 0xFFFF0000) | (reader.getUInt16() & 0xFFFF);
        // Only the top three bytes of bytes 12 to 15 must match; the low byte, kept on the next
        // line, picks the variant branch.
        if ((vp8Type & 0xFFFFFF00) != 0x56503800) {
            return ImageType.UNKNOWN;
        }
        vp8Type = vp8Type & 0xFF;
        if (vp8Type == 88) { // X
            // Both variant branches skip bytes 16 to 19 and test one flag bit of byte 20 to choose
            // WEBP_A over WEBP.
            reader.skip(4);
            return (reader.readByte() & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        } else if (vp8Type == 76) { // Lossless format
            reader.skip(4);
            return (reader.readByte() & 0x08) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        }

        return ImageType.WEBP;
    }

    public static final class StreamImageReader implements ImageReader {
        public final InputStream stream;

        public StreamImageReader(InputStream stream) {
            this.stream = stream;
        }

        public int readByte() throws IOException {
            return stream.read();
        }

        public int getUInt16() throws IOException {
            // Each read is masked to its byte position, so two bytes form a value from 0 to
            // 0xFFFF.
            return (stream.read() << 8 & 0xFF00) | (stream.read() & 0xFF);
        }

        /**
         * Returns the number of bytes actually skipped, and 0 for a negative request. When
         * InputStream.skip makes no progress, a single read tells a stall from end of stream: a
         * real byte counts as one skipped, and end of stream stops the loop early.
         */
        public long skip(long skipAmount) throws IOException {
            if (skipAmount < 0) {
                return 0;
            }
            long fullSkip = skipAmount;
            while (skipAmount > 0) {
                long skipped = stream.skip(skipAmount);
                if (skipped <= 0) {
                    if (stream.read() == -1) {
                        // EOF
                        break;
                    } else {
                        skipped = 1; // skip the byte we read
                    }
                }
                skipAmount -= skipped;
            }
            return fullSkip - skipAmount;
        }
    }
}
