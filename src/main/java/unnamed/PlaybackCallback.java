/*
 * Receives a non-null RefreshLayoutConfig each time an event fires.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface PlaybackCallback {

    void onEvent(@NonNull RefreshLayoutConfig state);
}
