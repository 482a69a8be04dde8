/*
 * Callback contract that takes drawable bounds and draws a bitmap on a canvas with a paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface CanvasDrawer {

    void setBounds(Rect drawableBounds);

    void draw(Canvas canvas, Paint paint, Bitmap mBitmap);
}
