/*
 * Computes the MD5 digest of a string or byte array as 32 lowercase hex characters, returning null
 * if anything throws.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Util {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String str) {
        try {
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // on different platforms. A null str throws inside the try and yields null.
            return md5(str.getBytes());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String md5(byte[] b) {
        try {
            java.security.MessageDigest md;
            md = java.security.MessageDigest.getInstance("MD5");
            md.update(b);
            byte[] digest = md.digest();
            char[] chars = new char[32];
            // 把密文转换成十六进制的字符串形式
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = digest[i];
                // The byte is sign-extended to int before the shift, and the mask keeps only the
                // high nibble. For example, 0xAB (-85) becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA,
                // and masks to 0xA, giving 'a'; the low nibble 0xB gives 'b'.
                chars[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                chars[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            return new String(chars);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
