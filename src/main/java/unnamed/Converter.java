/*
 * An empty generic interface with two type parameters and no methods.
 */
package unnamed;

public interface Converter<T, R> {
}
