package unnamed;

/**
 * Key made of an object instance and its {@link KeyInfo}.
 */
public final class PairKey {

    public final Object source;
    public final KeyInfo key;

    public volatile boolean active;

    /**
     * Creates an active key.
     *
     * @param source the object instance.
     * @param key    the key info.
     */
    public PairKey(Object source, KeyInfo key) {
        this.source = source;
        this.key = key;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PairKey) {
            final PairKey other = (PairKey) obj;
            // Source is compared by reference, so only the very same instance matches; the key is
            // compared with its own equals.
            return (source == other.source) && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null source or key here throws NullPointerException.
        return source.hashCode() + key.identity.hashCode();
    }

}
