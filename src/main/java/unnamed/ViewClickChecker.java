/*
 * Decides, view by view, whether a click or a long click may go ahead.
 */
package unnamed;

import android.view.View;

public interface ViewClickChecker {

    boolean isClickAllowed(View v);

    boolean isLongClickAllowed(View v);
}
