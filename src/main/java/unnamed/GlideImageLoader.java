/*
 * Implements ImageLoader3 on Glide. Each method gets a request from GlideHelper's RequestManager,
 * loads the URL, sets an error drawable and usually a placeholder, and optionally a size or corner
 * transform, then starts it into the ImageView. Display methods tie the request to the ImageView's
 * context, so a passed Context argument goes unused. getCachedFile instead downloads to a file
 * synchronously.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

import com.ai.ppye.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements ImageLoader3 {
    @Override
    public void loadWithPlaceholder(Context context, String url, int placeholderRes, ImageView imageView) {
        RequestBuilder<Drawable> builder;
        builder = GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .placeholder(placeholderRes);
        builder .error(R.drawable.default_image);
        builder.into(imageView);
    }

    @Override
    public void loadOriginalSize(String url, ImageView imageView) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its source
        // dimensions, not the view's size.
        builder .override(Integer.MIN_VALUE);
        builder .placeholder(R.drawable.default_image);
        builder .error(R.drawable.default_image);
        builder .into(imageView);
    }

    @Override
    public void loadPlain(String url, ImageView imageView) {
        // With no placeholder, the view is blank while loading, and default_image appears on
        // failure.
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .error(R.drawable.default_image);
        builder .into(imageView);
    }

    @Override
    public void loadResized(Context context, String url, ImageView imageView, int width, int height) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        // Decodes at exactly width by height pixels instead of the view's measured size.
        builder .override(width, height);
        builder .error(R.drawable.default_image);
        builder .into(imageView);
    }

    @Override
    public void loadDefault(String url, ImageView imageView) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        // Uses ic_def for both loading and failure, unlike the default_image used by most other
        // methods.
        builder .placeholder(R.drawable.ic_def);
        builder .error(R.drawable.ic_def);
        builder .apply(new RequestOptions()).into(imageView);
    }

    @Override
    public void loadWithPlaceholderResId(String url, int placeholderRes, ImageView imageView) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .placeholder(placeholderRes);
        builder .error(R.drawable.ic_def);
        builder .apply(new RequestOptions()).into(imageView);
    }

    @Override
    public void loadRounded(String url, ImageView imageView, float radius) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .placeholder(R.drawable.default_image);
        builder .error(R.drawable.default_image);
        // Center-crop runs before rounding, so the corners are cut on the cropped image; the float
        // radius is truncated, e.g. 8.7 becomes 8 pixels.
        builder .transform(new CenterCropTransformation(),
                new RoundedCorners((int) radius))
                ;
        builder .into(imageView);
    }

    @Override
    public void loadRoundedWithPlaceholder(String url, int placeholderRes, ImageView imageView, float radius) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .placeholder(placeholderRes);
        builder .error(R.drawable.default_image);
        // Same crop-then-round chain as loadRounded, but with the caller's placeholder.
        builder .transform(new CenterCropTransformation(),
                new RoundedCorners((int) radius))
                ;
        builder .into(imageView);
    }

    @Override
    public void loadWithCornerRadii(String url, ImageView imageView, float topRadius, float bottomRadius) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .placeholder(R.drawable.default_image);
        builder .error(R.drawable.default_image);
        // Top and bottom radii go separately to CornerRadiiTransform, and no center-crop is
        // applied.
        builder .transform(new CornerRadiiTransform(topRadius, bottomRadius));
        builder .into(imageView);
    }

    @Override
    public void loadWithCornerRadiiPlaceholder(String url, int placeholderRes, ImageView imageView, float topRadius, float bottomRadius) {
        RequestBuilder<Drawable> builder;
        builder  =GlideHelper.getRequestManager(imageView.getContext()).load(url);
        builder .placeholder(placeholderRes);
        // The caller's resource serves as both placeholder and error image.
        builder .error(placeholderRes);
        builder .transform(new CornerRadiiTransform(topRadius, bottomRadius));
        builder .into(imageView);
    }

    @Override
    public File getCachedFile(Context context, String url) {
        try {
            // submit().get() blocks until the download finishes and returns its file; Glide
            // rejects this call on the main thread, and that or any load failure is printed and
            // returned as null.
            return GlideHelper.getRequestManager(context).asFile().load(url).submit().get();
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
