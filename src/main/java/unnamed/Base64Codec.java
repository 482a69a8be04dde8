/*
 * Codec backed by Android's Base64 in DEFAULT mode that always reports itself enabled; the two
 * helpers wrap Base64.encodeToString and Base64.decode.
 */
package unnamed;

import android.util.Base64;

public class Base64Codec implements Codec {

    @Override
    public String encode(String s, String b64) {
        return new String(decodeBase64(b64));
    }

    @Override
    public String decode(String s, String b64) {
        return encodeBase64(b64.getBytes());
    }

    /**
     * DEFAULT mode pads the output and breaks it into lines of at most 76 characters.
     */
    public String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public byte[] decodeBase64(String b64) {
        return Base64.decode(b64, Base64.DEFAULT);
    }

    @Override
    public boolean isEnabled(){
        return true;
    }
}
