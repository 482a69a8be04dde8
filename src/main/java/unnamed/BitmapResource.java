package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

/**
 * A resource that wraps a {@link Bitmap}.
 */
public class BitmapResource implements Resource<Bitmap>,
        Initializable {
    /**
     * The same instance is returned by get() and later handed to the pool by recycle.
     */
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Returns a new {@link BitmapResource} wrapping the given {@link Bitmap} if the Bitmap is
     * non-null or {@code null} if the given Bitmap is {@code null}.
     *
     * @param bitmap     The Bitmap to wrap.
     * @param bitmapPool A non-null {@link BitmapPool}.
     */
    @Nullable
    public static BitmapResource wrap(@Nullable Bitmap bitmap,
                                                        @NonNull BitmapPool bitmapPool) {
        // Lets callers pass a nullable decode result straight through without checking it
        // themselves.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    public BitmapResource(@NonNull Bitmap bitmap,
                                            @NonNull BitmapPool bitmapPool) {
        // Both checks run in the constructor, so a null bitmap or pool fails here rather than on
        // first use.
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
        // Returns the bitmap to the pool for reuse. Nothing may draw the bitmap from get() after
        // this call.
        bitmapPool.put(bitmap);
    }

    @Override
    public void initialize() {
        // Called ahead of drawing so the bitmap is prepared before its first draw.
        bitmap.prepareToDraw();
    }
}
