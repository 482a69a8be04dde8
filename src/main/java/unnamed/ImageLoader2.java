/*
 * Static entry points for putting images into views. URL loads go to the ImageLoader4 singleton
 * and so get its default placeholder and error image. Resource ids go straight to Glide with no
 * placeholder. loadBitmap hands a decoded Bitmap to a caller-supplied Glide target instead of a
 * view. The display, loadImage and loadResource methods only forward to load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

/**
 * Static image loads: URLs through ImageLoader4, drawable resources straight into the view.
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    public static void load(String url, ImageView imageView) {
        ImageLoader4.getInstance().load(url, imageView);
    }

    public static void load(String url, ImageView imageView, int placeholder) {
        // The argument order differs here: ImageLoader4 takes the placeholder before the view.
        ImageLoader4.getInstance().load(url, placeholder, imageView);
    }

    public static void load(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void display(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void display(int resId, ImageView imageView) {
        load(resId, imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void loadResource(int resId, ImageView imageView) {
        load(resId, imageView);
    }

    /**
     * Hands the bitmap of the URL to the target; a placeholder of 0 or less means none.
     */
    public static void loadBitmap(String url, int placeholder, Target<Bitmap> target) {
        // The request is built on the application context rather than a view, so it is not tied to
        // any screen's lifecycle; the target has to cope with results that arrive after its screen
        // is gone.
        RequestBuilder<Bitmap> request = Glide.with(AppContextHolder.getAppContext()).asBitmap().load(url);
        if (placeholder > 0) {
            request = request.placeholder(placeholder);
        }
        request.into(target);
    }
}
