/*
 * A mutable holder that pairs a name with an on/off flag. Its fields are public, so both the
 * accessors and direct field access read the same state.
 */
package unnamed;

/**
 * A name with an enabled flag.
 */
public class NamedFlag {
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean enabled;

    public String name;

    public NamedFlag(String name, boolean enabled) {
        this.name   = name;
        this.enabled = enabled;
    }

    /**
     * This constructor leaves name null and enabled false until the caller sets them.
     */
    public NamedFlag() {
    }
}
