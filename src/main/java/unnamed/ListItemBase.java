/*
 * Base for list items carrying a lifecycle scope and an enabled flag, both set by the constructor.
 */
package unnamed;

import com.rxjava.rxlife.Scope;

public abstract class ListItemBase<E> {
    public Scope source;
    public boolean enabled;

    public ListItemBase(Scope source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }
}
