/*
 * Abstraction over image loading: callers pass URLs and views, and the implementation chooses
 * placeholders, sizing and corner rounding, while getCachedFile gives a downloaded copy on disk.
 * ImageLoader4.getFile builds a GlideImageLoader only to call getCachedFile and returns its
 * result.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * The app's image loading calls; GlideImageLoader does them with Glide.
 */
public interface ImageLoader3 {

    void loadWithPlaceholder(Context context, String url, int placeholderRes, ImageView imageView);

    void loadOriginalSize(String url, ImageView imageView);

    void loadPlain(String url, ImageView imageView);

    void loadResized(Context context, String url, ImageView imageView, int width, int height);

    void loadDefault(String url, ImageView imageView);

    void loadWithPlaceholderResId(String url, int placeholderRes, ImageView imageView);

    void loadRounded(String url, ImageView imageView, float radius);

    void loadRoundedWithPlaceholder(String url, int placeholderRes, ImageView imageView, float radius);

    void loadWithCornerRadii(String url, ImageView imageView, float topRadius, float bottomRadius);

    void loadWithCornerRadiiPlaceholder(String url, int placeholderRes, ImageView imageView, float topRadius, float bottomRadius);

    File getCachedFile(Context context, String url);
}
