/*
 * Adds a boolean back-press callback, limited to library and subclass scopes, to RefreshInternal.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public interface BackPressHandler extends RefreshInternal {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean onBackPressed(boolean overridden);
}
