/*
 * A Glide bitmap transformation that scales each bitmap to fit within outWidth by outHeight, using
 * TransformationUtils.centerInside. The class holds no state. Its equality, hash and disk cache
 * key all come from the same fixed identifier, so Glide treats every instance as one
 * transformation and can reuse cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.Key;

/**
 * Scaling image by using {@link TransformationUtils#centerInside(BitmapPool,
 * Bitmap, int, int)}.
 */
public class CenterInsideTransformation extends BitmapTransformation {

    /**
     * These are the bytes fed into the disk cache key. Changing them produces new keys, so results
     * cached before the change no longer match.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances, including subclass instances, compare equal, which is consistent with
        // the constant hashCode below.
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // This must hash the same identifier text as ID_BYTES, so that equal objects share a hash.
        return "com.bumptech.glide.load.resource.bitmap.CenterInside".hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
