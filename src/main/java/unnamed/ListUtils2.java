/*
 * List traversals that tolerate a null list. findFirst searches with an ItemFilter predicate, and
 * forEachIndexed hands each element and its position to an IndexedAction; forEach is the same call
 * under another name.
 */
package unnamed;

import java.util.List;

public final class ListUtils2 {

    /**
     * Callback for forEachIndexed, receiving the zero-based position along with the element.
     */
    public interface IndexedAction<T> {
        void accept(int index, T item);
    }

    private ListUtils2() {
    }

    /**
     * The first element the filter accepts, or null when none does or the list is null.
     */
    public static <T> T findFirst(List<T> list, ItemFilter<T> filter) {
        if (list != null) {
            for (T item : list) {
                if (filter.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Calls the action with each element and its index, in order; a null list does nothing.
     */
    public static <T> void forEachIndexed(List<T> list, IndexedAction<? super T> action) {
        if (list == null) {
            return;
        }
        // Access is by index, so each get on a linked list walks the list; size is read again on
        // every pass.
        for (int i = 0; i < list.size(); i++) {
            action.accept(i, list.get(i));
        }
    }

    public static <T> void forEach(List<T> list, IndexedAction<? super T> action) {
        forEachIndexed(list, action);
    }
}
