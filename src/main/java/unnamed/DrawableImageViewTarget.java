package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Image view target that shows its resource with {@link
 * ImageView#setImageDrawable(android.graphics.drawable.Drawable)}.
 */
public class DrawableImageViewTarget extends ImageViewTarget<Drawable> {


    /**
     * <p>Constructor for DrawableImageViewTarget.</p>
     *
     * @param view a {@link android.widget.ImageView} object.
     */
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Drawable resource) {
        // A null resource is passed through, which clears the image view's drawable.
        view.setImageDrawable(resource);
    }
}
