/*
 * Contract for a refresh layout whose setters each return the layout itself so calls can be
 * chained; it sets flags and component states, attaches a listener, sets a duration, resets, and
 * exposes its config, page state and animators.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.annotation.NonNull;

public interface RefreshLayout2 {

    RefreshLayout2 setFlagAt(int value, boolean enabled);

    RefreshLayout2 setStateAt(@NonNull RefreshComponent component, int value);

    RefreshLayout2 setStateEnabled(@NonNull RefreshComponent component, boolean enabled);

    RefreshLayout2 setListener(@NonNull RefreshListener listener);

    RefreshLayout2 setEnabled(boolean enabled);

    @NonNull
    RequestResult getConfig();

    @NonNull
    PageState getState();

    ValueAnimator animatorFor(int value);

    RefreshLayout2 setDuration(int duration);

    RefreshLayout2 setStateFlag(@NonNull RefreshComponent component, boolean state);

    RefreshLayout2 reset();
}
