package unnamed;

/**
 * The source handler and enabled flag are public and can be changed after construction.
 */
public abstract class ListItemBase<E> {
    public DisposableHandler source;
    public boolean enabled;

    public ListItemBase(DisposableHandler source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }
}
