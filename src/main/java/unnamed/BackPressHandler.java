package unnamed;

import android.support.annotation.RestrictTo;

public interface BackPressHandler extends b30 {
    /**
     * RestrictTo is only checked by lint and does not block calls at runtime.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean onBackPressed(boolean overridden);
}
