/*
 * StateLayoutManager calls a() from the click listener on a retry view.
 */
package com.norsarix.library.utils.statusview;

/**
 * Called when the retry view of an empty, error or network-error layout is tapped.
 */
public interface OnRetryListener {
    void a();
}
