/*
 * A one-method callback; MutiRecyclerAdapter passes the row's layout position as read at tap time.
 */
package com.norsarix.library.adapter.recyclerview;

import android.view.View;

/**
 * Row click callback of RecyclerAdapter and MutiRecyclerAdapter: the tapped row view and its
 * adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
