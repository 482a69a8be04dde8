/*
 * A software blur with no RenderScript: it scales down, then runs two one-dimensional box passes
 * over an int pixel array.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap effects.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * A blurred copy: the bitmap is scaled by {@code scale} (0.5 halves each side) and then box
     * blurred with the given radius in pixels, once across and once down.
     */
    public static Bitmap blur(Bitmap src, float scale, float radius) {
        // Math.max keeps at least one pixel. Example: width 3 at scale 0.1 rounds to 0, so it
        // becomes 1.
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        // copy gives a mutable ARGB_8888 bitmap, which setPixels below requires.
        Bitmap out = Bitmap.createScaledBitmap(src, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.round(radius);
        // A radius under 0.5 rounds to 0, so only the scaled copy is returned.
        if (r < 1) {
            return out;
        }
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The first pass runs along rows (length w, step 1, next row w away) into tmp. The second
        // runs along columns (length h, step w, next column 1 away) back into pixels.
        boxBlur(pixels, tmp, w, h, r, 1, w);
        boxBlur(tmp, pixels, h, w, r, w, 1);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel of every line with the r pixels on either side along the line.
     * {@code step} is the distance between neighbours on a line, {@code lineStep} between lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped at the edges, so fewer pixels are averaged there. Example:
                // r = 2 at i = 0 covers k = 0..2, so n = 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255 even when the top bit is set.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel average is truncated by integer division.
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
