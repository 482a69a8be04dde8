/*
 * Receives click and long-click events with the view and its position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener {
    void onItemLongClick(View view, int position);

    void onItemClick(View view, int position);
}
