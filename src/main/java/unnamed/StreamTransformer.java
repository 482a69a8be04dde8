/*
 * Marker interface with two type parameters and no methods declared.
 */
package unnamed;

public interface StreamTransformer<Upstream, Downstream> {
}
