/*
 * Exposes two byte arrays as a pair, each read through its own getter.
 */
package unnamed;

public interface BytesPair {
    byte[] getFirstBytes();

    byte[] getSecondBytes();
}
