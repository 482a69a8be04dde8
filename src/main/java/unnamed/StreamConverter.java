/*
 * Turns a string into an in-memory byte stream in a named charset.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class StreamConverter {

    private StreamConverter() {
    }

    /**
     * The text's bytes in charsetName as a stream; null for null text or an unknown charset.
     */
    public static InputStream toInputStream(String text, String charsetName) {
        if (text == null) {
            return null;
        }
        try {
            // The whole text is encoded into one byte array up front; a null charsetName is not
            // caught and throws.
            return new ByteArrayInputStream(text.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
