package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

/**
 * Callback that sets up a layout.
 */
public interface LayoutCallback {
    /**
     * Sets up the layout with its configuration and listeners.
     *
     * @param config The configuration for the layout
     * @param header The header listener
     * @param footer The footer listener
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onLayout(@NonNull RefreshLayoutConfig config, @NonNull ResultCallback2 header, @NonNull ResultCallback2 footer);
}
