/*
 * Glide view target that shows each loaded Bitmap by passing it to the wrapped ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    /**
     * Only how the bitmap is displayed is defined here; everything else is inherited.
     */
    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
