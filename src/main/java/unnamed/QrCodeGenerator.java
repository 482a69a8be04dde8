/*
 * Builds QR code bitmaps through a fluent builder. with() captures the text, the setters change
 * the colours and the pixel size, and build() asks ZXing's QRCodeWriter for a bit matrix, which it
 * paints pixel by pixel into an ARGB_8888 bitmap. into() builds the bitmap and sets it on an
 * ImageView in one step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code of some text (UTF-8) into an ImageView with ZXing.
 */
public final class QrCodeGenerator {

    private QrCodeGenerator() {
    }

    public static Builder with(String content) {
        return new Builder(content);
    }

    public static final class Builder {
        public final String content;
        public int backgroundColor = Color.WHITE;
        public int codeColor = Color.BLACK;
        /**
         * Default of 400 px; build() sizes the bitmap from the matrix it gets back, not from this
         * field directly.
         */
        public int size = 400;

        Builder(String content) {
            this.content = content;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCodeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        /**
         * Width and height of the square code in pixels.
         */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * The code as a bitmap, or null when the content is empty or does not fit a QR code.
         */
        public Bitmap build() {
            if (content == null || content.isEmpty()) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text be encoded; MARGIN 1 keeps a one-module quiet zone,
            // narrower than ZXing's default border.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            } catch (WriterException | IllegalArgumentException e) {
                return null;
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: pixel (x, y) lands at y * width + x, so x=3, y=2 in a
                    // 400-wide matrix goes to 803. Set modules take codeColor and the rest take
                    // backgroundColor.
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backgroundColor;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }

        public void into(ImageView imageView) {
            // A null result from build() clears the ImageView's image.
            imageView.setImageBitmap(build());
        }
    }
}
