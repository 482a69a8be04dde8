// Stand-in for BaseRecyclerViewAdapterHelper's BaseItemProvider (not served): binds the rows of one
// view type of a MultipleItemRvAdapter, and the taps on them.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** A tap on the row, when the adapter has no item click listener. */
    public void onClick(V helper, T data, int position) {
    }
}
