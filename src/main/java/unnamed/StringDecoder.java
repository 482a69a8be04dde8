/*
 * Unwraps text through StringWrapper, and decodeBase64 also Base64-decodes the unwrapped result
 * into a String.
 */
package unnamed;

public class StringDecoder {

    public String unwrap(String text) {
        return StringWrapper.unwrap(text);
    }

    public String decodeBase64(String text) {
        String str = StringWrapper.unwrap(text);
        if (!StringUtils4.isEmpty(str)) {
            try {
                // Decoded bytes become text in the platform default charset; empty input or
                // invalid Base64 gives null.
                return new String(Base64Codec.decode(str, 0));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
