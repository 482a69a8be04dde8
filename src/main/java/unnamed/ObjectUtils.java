/*
 * Generic null and emptiness checks, plus null-safe equality and defaulting, each deciding by the
 * runtime type of the argument. The many alias methods only forward to equals or getOrDefault.
 */
package unnamed;

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks on any object.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * Null, an empty char sequence, array, collection, map or sparse array counts as empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Arrays are checked first through reflection, so primitive arrays such as int[] work too,
        // which a cast to Object[] would not.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof CharSequence) {
            // Only a zero length counts, so text of spaces alone is not empty.
            return obj.toString().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        // Android's sparse containers share no common interface, so each one is tested on its own.
        if (obj instanceof SparseArray) {
            return ((SparseArray) obj).size() == 0;
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size() == 0;
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size() == 0;
        }
        if (obj instanceof SparseLongArray) {
            return ((SparseLongArray) obj).size() == 0;
        }
        if (obj instanceof LongSparseArray) {
            return ((LongSparseArray) obj).size() == 0;
        }
        // Any other object, including the number 0 or Boolean false, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static boolean equals(Object o1, Object o2) {
        // The identity check first makes two nulls equal; otherwise o1's equals decides, so a null
        // o1 against a non-null o2 gives false.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * isEqual, isSame and isSameView all compare with equals, not by identity.
     */
    public static boolean isEqual(Object o1, Object o2) {
        return equals(o1, o2);
    }

    public static boolean isSame(Object o1, Object o2) {
        return equals(o1, o2);
    }

    public static boolean isSameView(Object o1, Object o2) {
        return equals(o1, o2);
    }

    /**
     * Returns the object, or the default when it is null.
     */
    public static <T> T getOrDefault(T object, T defaultObject) {
        // A null default is allowed and is then returned for a null object.
        return object == null ? defaultObject : object;
    }

    /**
     * defaultIfNull and orDefault only forward to getOrDefault.
     */
    public static <T> T defaultIfNull(T object, T defaultObject) {
        return getOrDefault(object, defaultObject);
    }

    public static <T> T orDefault(T object, T defaultObject) {
        return getOrDefault(object, defaultObject);
    }
}
