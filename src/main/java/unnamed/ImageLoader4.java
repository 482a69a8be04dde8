/*
 * Singleton front end to Glide for URL images. Every public load method ends in the private into,
 * which starts a view-bound Glide request with a RequestOptions from placeholder. Some methods
 * extend those options with a size override, a circle crop, center crop plus rounded corners, a
 * blur transformation or a video frame. Most public methods are aliases that forward to a few core
 * overloads, so changing a core overload changes every alias that reaches it. The object holds no
 * state, and getInstance and get return the same instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Loads images from URLs into image views through Glide. Without a placeholder of its own a load
 * shows R.drawable.default_image while loading and on failure.
 */
public final class ImageLoader4 {

    /**
     * Created when the class loads; it has no fields, so one shared object serves every caller.
     */
    private static final ImageLoader4 INSTANCE = new ImageLoader4();

    private ImageLoader4() {
    }

    public static ImageLoader4 getInstance() {
        return INSTANCE;
    }

    public static ImageLoader4 get() {
        return INSTANCE;
    }

    /**
     * The same drawable serves the loading and the failure state. A resId of 0 or less gives
     * options with no placeholder and no error drawable, so, for example, placeholder(0) adds
     * neither.
     */
    private static RequestOptions placeholder(int resId) {
        RequestOptions options = new RequestOptions();
        return resId > 0 ? options.placeholder(resId).error(resId) : options;
    }

    /**
     * Glide.with(imageView) ties the request to the lifecycle of the view's host, and into cancels
     * any earlier request on the same view, so a recycled list row does not end up showing an
     * older row's image.
     */
    private void into(String url, ImageView imageView, RequestOptions options) {
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public void load(String url, ImageView imageView) {
        load(url, R.drawable.default_image, imageView);
    }

    public void load(String url, int placeholder, ImageView imageView) {
        into(url, imageView, placeholder(placeholder));
    }

    /**
     * Rounded corners of the given radius in pixels, cropped to the view.
     */
    public void load(String url, ImageView imageView, float radius) {
        loadRound(url, R.drawable.default_image, imageView, radius);
    }

    /**
     * override makes Glide decode at width by height pixels instead of the view's measured size,
     * for example 200 by 200 however large the view is laid out.
     */
    public void load(String url, ImageView imageView, int width, int height) {
        into(url, imageView, placeholder(R.drawable.default_image).override(width, height));
    }

    /**
     * Blurred: scaled by {@code scale}, then blurred with {@code radius} (see BitmapUtils.blur).
     */
    public void load(String url, int placeholder, ImageView imageView, float scale, float radius) {
        into(url, imageView, placeholder(placeholder).transform(new BlurTransformation(scale, radius)));
    }

    public void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void loadImage(String url, int placeholder, ImageView imageView) {
        load(url, placeholder, imageView);
    }

    public void loadImage(String url, int placeholder, ImageView imageView, float radius) {
        loadRound(url, placeholder, imageView, radius);
    }

    public void loadImageWithPlaceholder(String url, int placeholder, ImageView imageView) {
        load(url, placeholder, imageView);
    }

    public void display(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void loadAvatar(String url, ImageView imageView) {
        load(url, imageView);
    }

    public void loadCircle(String url, ImageView imageView) {
        // circleCrop becomes the transformation for these options; placeholder and error drawables
        // are not cropped, because Glide applies transformations only to the loaded image.
        into(url, imageView, placeholder(R.drawable.default_image).circleCrop());
    }

    public void loadResized(String url, ImageView imageView, int width, int height) {
        load(url, imageView, width, height);
    }

    public void loadRound(String url, int placeholder, ImageView imageView, float radius) {
        // CenterCrop runs first so the bitmap already fits the view before the corners are cut.
        // RoundedCorners takes whole pixels, so the radius is rounded and kept at least 1: 0.4f
        // becomes 1 and 7.6f becomes 8.
        into(url, imageView, placeholder(placeholder)
                .transforms(new CenterCrop(), new RoundedCorners(Math.max(1, Math.round(radius)))));
    }

    public void loadRounded(String url, ImageView imageView, float radius) {
        load(url, imageView, radius);
    }

    public void loadBlurred(String url, int placeholder, ImageView imageView, float scale, float radius) {
        load(url, placeholder, imageView, scale, radius);
    }

    public void loadBlurred(String url, ImageView imageView, float scale, float radius) {
        load(url, R.drawable.default_image, imageView, scale, radius);
    }

    public void loadBlurredImage(String url, ImageView imageView, float scale, float radius) {
        loadBlurred(url, imageView, scale, radius);
    }

    public void loadWithPlaceholder(String url, int placeholder, ImageView imageView, float scale, float radius) {
        load(url, placeholder, imageView, scale, radius);
    }

    /**
     * The first frame of a video.
     */
    public void loadVideoCover(String url, int placeholder, ImageView imageView) {
        // frame(0) sets the video frame time to 0 microseconds, which Glide's video decoder reads
        // when the URL points at a video.
        into(url, imageView, placeholder(placeholder).frame(0));
    }

    public void loadVideoFrame(String url, ImageView imageView) {
        loadVideoCover(url, R.drawable.default_image, imageView);
    }

    public void loadVideoThumbnail(String url, ImageView imageView) {
        loadVideoCover(url, R.drawable.default_image, imageView);
    }

    /**
     * The downloaded file of the URL, or null when it cannot be had. Blocks: call it off the main
     * thread.
     */
    public File getFile(Context context, String url) {
        // Builds a new GlideImageLoader on every call and returns its getCachedFile result
        // unchanged, null included.
        return new GlideImageLoader().getCachedFile(context, url);
    }

    /**
     * Glide counts transformations in its cache keys, so equals, hashCode and updateDiskCacheKey
     * are all derived from the same key text built from scale and radius. Two instances with equal
     * values therefore share cached results, while different values get separate entries.
     */
    static final class BlurTransformation extends BitmapTransformation {

        private final float scale;
        private final float radius;

        BlurTransformation(float scale, float radius) {
            this.scale = scale;
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // All pixel work goes to BitmapUtils.blur with the stored scale and radius, so the
            // output size is whatever that call returns.
            return BitmapUtils.blur(toTransform, scale, radius);
        }

        private String key() {
            // The class name keeps this key apart from other transformations' keys; for example,
            // scale 0.25f and radius 10f give unnamed.ImageLoader4.Blur(0.25,10.0).
            return "unnamed.ImageLoader4.Blur(" + scale + "," + radius + ")";
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The UTF-8 bytes of the key feed Glide's disk cache digest, so blurred results are
            // stored and found per scale and radius.
            messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            // Equality goes through the same key text as hashCode and the disk key, so the three
            // always agree.
            return o instanceof BlurTransformation && ((BlurTransformation) o).key().equals(key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }
    }
}
