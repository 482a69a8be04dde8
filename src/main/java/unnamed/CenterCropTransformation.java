package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Stateless crop, so every instance is interchangeable: equals only checks the type, and hashCode
 * returns a constant so equal instances hash alike.
 */
public class CenterCropTransformation extends BitmapTransformation {
    /**
     * These bytes are the disk cache key for this transformation, so changing the string makes
     * every existing disk cache entry miss.
     */
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKeys.CHARSET);

    @Override
    public Bitmap transform(@NonNull ReusableBitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return BitmapTransforms.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.CenterCrop".hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
