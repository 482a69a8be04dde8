/*
 * Callback contract that is handed a RectF when a matrix change is reported.
 */
package unnamed;

import android.graphics.RectF;

public interface MatrixChangeListener {

    void onMatrixChanged(RectF rect);
}
