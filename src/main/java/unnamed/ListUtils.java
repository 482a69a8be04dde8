/*
 * Makes a typed copy of an untyped list, checking each element with Class.cast so a wrong element
 * fails during the copy rather than later where it is used; null elements pass through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * A new list holding every element cast to type; an element of another type throws
     * ClassCastException. A null list gives an empty one.
     */
    public static <T> List<T> convert(List<?> list, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                result.add(type.cast(item));
            }
        }
        return result;
    }
}
