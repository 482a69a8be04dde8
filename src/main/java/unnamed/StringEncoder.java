package unnamed;

/**
 * Encodes and decodes strings through Codec. encodeBytes first converts the bytes with
 * ByteEncoder.encode and the argument 2, then Codec-encodes the result.
 */
public class StringEncoder {
    public String encodeBytes(byte[] data) {
        return Codec.encode(ByteEncoder.encode(data, 2));
    }

    public String decodeString(String text) {
        return Codec.decode(text);
    }

    public String encodeString(String text) {
        return Codec.encode(text);
    }
}
