package unnamed;

import android.view.View;

/**
 * Base class whose subclasses supply the handling for a clicked view.
 */
public abstract class ViewAction {
    public abstract void onViewClick(View view);
}
