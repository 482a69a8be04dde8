/*
 * Immutable record of a failure, holding the Throwable, the object it came from and optional extra
 * data as public final fields.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class FailureInfo {
    public final Throwable throwable;
    public final Object source;
    public final Object data;

    public FailureInfo(EventBus eventBus, Throwable th, Object obj, Object data) {
        this.throwable = th;
        this.source = obj;
        this.data = data;
    }
}
