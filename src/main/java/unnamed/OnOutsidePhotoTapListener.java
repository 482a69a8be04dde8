package unnamed;

import android.widget.ImageView;

/**
 * Callback when the user touches outside the image
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Callback when the user touches outside the image
     *
     * @param imageView the image view
     */
    void onOutsidePhotoTap(ImageView imageView);
}
