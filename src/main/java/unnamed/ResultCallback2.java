/*
 * Single-method callback that receives a non-null RefreshLayoutConfig.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ResultCallback2 {
    void onResult(@NonNull RefreshLayoutConfig refreshLayout);
}
