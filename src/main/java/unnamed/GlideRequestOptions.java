/*
 * A request-options type whose option methods each return GlideRequestOptions, so chained calls
 * keep this type. Nearly every method forwards to the same-named DefaultPlaceholders method and
 * casts the result. The casts succeed only when the superclass returns an object whose runtime
 * class is GlideRequestOptions, such as this instance or a clone of it. Otherwise a
 * ClassCastException is thrown at the call site.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

/**
 * Request options whose option methods return this type.
 */
public final class GlideRequestOptions extends DefaultPlaceholders implements Cloneable {
    /* ----- Start overrides ----- */

    @NonNull
    @Override
    public final GlideRequestOptions D() {
        // Unlike the other overrides, this method discards whatever super.D() returns and always
        // hands back this same instance. It also lacks @CheckResult, so ignoring its result is not
        // flagged.
        super.D();
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions E() {
        return (GlideRequestOptions) super.E();
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions F() {
        return (GlideRequestOptions) super.F();
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions G() {
        return (GlideRequestOptions) super.G();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions setErrorRes(int errorRes) {
        return (GlideRequestOptions) super.c(errorRes);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions d(@DrawableRes int errorId) {
        return (GlideRequestOptions) super.d(errorId);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions b(boolean isCacheable) {
        return (GlideRequestOptions) super.b(isCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Implementing Cloneable lets super.clone() copy the object. The cast holds because a copy
     * made through Object.clone keeps the runtime class.
     */
    @CheckResult
    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The FloatRange annotation only lets lint flag constant arguments outside 0 to 1. It adds no
     * runtime check here.
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull CacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull LoadPriority priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    /**
     * The overloads of a(...) are chosen by argument count and type. For example, a(5) reaches
     * this placeholder method, a(5, 10) reaches the width and height overload, and a(true) reaches
     * the boolean one.
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@DrawableRes int placeholderId) {
        return (GlideRequestOptions) super.a(placeholderId);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull Charsets signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    /**
     * The type parameter T ties the option to its value, so a RequestOption<Integer> only accepts
     * an Integer value at compile time.
     */
    @NonNull
    @Override
    @CheckResult
    public final <T> GlideRequestOptions a(@NonNull RequestOption<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull Class<?> decodeClass) {
        return (GlideRequestOptions) super.a(decodeClass);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull DownsampleMode downsampleStrategy) {
        return (GlideRequestOptions) super.a(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull ImageTransformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequestOptions transforms(@NonNull ImageTransformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull DefaultPlaceholders other) {
        return (GlideRequestOptions) super.a(other);
    }

    @NonNull
    @Override
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

    /* ----- End overrides ----- */

}
