package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A {@link Decoder.ResourcePool} that takes bitmaps from a bitmap pool and arrays from an
 * optional array pool, allocating new arrays when no array pool is given.
 */
public final class PoolAdapter implements Decoder.ResourcePool {
    // Public API.
    @SuppressWarnings({"WeakerAccess"})
    public PoolAdapter(ReusableBitmapPool bitmapPool, @Nullable ReusableArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    // Public API.
    @NonNull
    @Override
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config bitmapConfig) {
        return bitmapPool.get(width, height, bitmapConfig);
    }

    // Public API.
    @NonNull
    @Override
    public byte[] getByteArray(int size) {
        // Without an array pool every request allocates a new array, and the put methods drop what
        // they are given.
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    // Public API.
    @Override
    public void putBitmap(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    // Public API.
    @Override
    public void putByteArray(@NonNull byte[] bytes) {
        if (arrayPool == null) {
            // Nothing to return the array to, so it is left for the garbage collector.
            return;
        }
        arrayPool.put(bytes);
    }

    @NonNull
    @Override
    public int[] getIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void putIntArray(@NonNull int[] array) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }

    /**
     * arrayPool may be null, so every array method checks it before use; bitmapPool is used
     * unchecked.
     */
    public final ReusableBitmapPool bitmapPool;
    @Nullable
    public final ReusableArrayPool arrayPool;
}
