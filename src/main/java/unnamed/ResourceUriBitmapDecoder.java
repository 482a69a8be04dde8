/*
 * Decodes android.resource URIs into Bitmaps in two steps: drawableDecoder loads the Drawable,
 * then DrawableBitmapConverter turns it into a Bitmap using bitmapPool at the requested width and
 * height.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public class ResourceUriBitmapDecoder implements SourceDecoder<Uri, Bitmap> {

    public final ResourceDrawableDecoder drawableDecoder;
    public final BitmapPool bitmapPool;

    public ResourceUriBitmapDecoder(ResourceDrawableDecoder drawableDecoder,
                                    BitmapPool bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri source, @NonNull DecodeOptions options) {
        // Only the android.resource scheme is accepted; content, file and http URIs, and a URI
        // with no scheme, all return false.
        String scheme = source.getScheme();
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    @Nullable
    @Override
    public LoadedResource<Bitmap> decode(@NonNull Uri source, int width, int height,
                                         @NonNull DecodeOptions options) {
        LoadedResource<Drawable> drawableResource = drawableDecoder.decode(source, width,
                height, options);
        // When the drawable step yields nothing, null is returned as well and no conversion is
        // attempted.
        if (drawableResource == null) {
            return null;
        }
        return DrawableBitmapConverter.convert(bitmapPool, drawableResource.get(), width,
                height);
    }
}
