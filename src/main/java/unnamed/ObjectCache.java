/*
 * Process-wide registry that holds RequestCallback2 objects under string keys until they are
 * removed. The singleton is created lazily, and both getInstance and every map method are
 * synchronized, so all threads share one map. Empty keys and null callbacks are ignored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ObjectCache {
    public static ObjectCache instance;
    public Map<String, RequestCallback2> items;

    public ObjectCache() {
        items = new HashMap<>();
    }

    public static synchronized ObjectCache getInstance() {
        if (instance == null) {
            instance = new ObjectCache();
        }
        return instance;
    }

    public synchronized RequestCallback2 getItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return items.get(key);
    }

    public synchronized void putItem(String key, RequestCallback2 callback) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (callback == null) {
            return;
        }
        // A second put with the same key replaces the earlier callback.
        items.put(key, callback);
    }

    public synchronized void removeItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        items.remove(key);
    }

    /**
     * Current epoch milliseconds as decimal text; two calls in the same millisecond return the
     * same string.
     */
    public String createTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
