/*
 * A Glide bitmap transformation that rounds the top and bottom corners with separate radii. It
 * takes a same-size bitmap from the pool and draws the source through a shader, clipped by a
 * rounded-rectangle path. updateDiskCacheKey, equals and hashCode are all built from ID plus both
 * radii, so Glide caches and reuses results per pair of radii.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the two top corners with one radius and the two bottom corners with another (pixels).
 */
public class CornerRadiiTransform extends BitmapTransformation {
    /**
     * Prefix of both the cache key and the hash; two instances with equal radii count as the same
     * transformation.
     */
    private static final String ID = "unnamed.CornerRadiiTransform";

    private final float topRadius;
    private final float bottomRadius;

    public CornerRadiiTransform(float topRadius, float bottomRadius) {
        this.topRadius = topRadius;
        this.bottomRadius = bottomRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size and ignores outWidth and outHeight, so any scaling
        // must come from an earlier transformation.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // Alpha must be on so that the corners outside the path can be transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The canvas is the same size as the source, so the shader maps the source pixels one to
        // one.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // The eight values are x,y radius pairs running clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. For example, (16, 0) rounds only the top corners,
        // by 16 px.
        path.addRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()), new float[]{
                topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Gives key text such as ID followed by "16.0,0.0"; any new field that changes the drawing
        // must also be added here.
        messageDigest.update((ID + topRadius + "," + bottomRadius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerRadiiTransform && ((CornerRadiiTransform) o).topRadius == topRadius
                && ((CornerRadiiTransform) o).bottomRadius == bottomRadius;
    }

    @Override
    public int hashCode() {
        return (ID + topRadius + "," + bottomRadius).hashCode();
    }
}
