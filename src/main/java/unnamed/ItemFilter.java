/*
 * Single-method predicate over items of type T, usable as a lambda.
 */
package unnamed;

public interface ItemFilter<T> {

    boolean test(T item);
}
