/*
 * Caches class lists keyed by a resource class and transcode class pair; get returns null for a
 * pair that was never put.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;

public class ClassPairCache {
    /**
     * Holds one reusable lookup key; getAndSet(null) hands it to a single thread at a time, and a
     * thread that finds it empty builds a new key.
     */
    public final AtomicReference<MultiClassKey> keyRef =
            new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache =
            new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> resourceClass,
                              @NonNull Class<?> transcodeClass) {
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(resourceClass, transcodeClass);
        } else {
            key.set(resourceClass, transcodeClass);
        }
        final List<Class<?>> result;
        // ArrayMap is not thread-safe, so both get and put lock on the map.
        synchronized (cache) {
            result = cache.get(key);
        }
        keyRef.set(key);
        return result;
    }

    public void put(@NonNull Class<?> resourceClass,
                    @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> classes) {
        synchronized (cache) {
            // A fresh key is stored because later get calls mutate the shared lookup key.
            cache.put(new MultiClassKey(resourceClass, transcodeClass),
                    classes);
        }
    }
}
