/*
 * onCreateViewHolder inflates layoutId for every view type, then a(view, viewType) wraps the view
 * in a holder. Binding and clicks stay in MutiRecyclerAdapter.
 */
package com.norsarix.library.adapter.recyclerview;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter with one row layout: each row is inflated from the layout id and handed to the
 * subclass's a(view, viewType) for its holder.
 */
public abstract class RecyclerAdapter<T> extends MutiRecyclerAdapter<T> {

    public int layoutId;

    public RecyclerAdapter(List<T> list, int layoutId) {
        super(list);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, so the row gets RecyclerView layout params and
        // the RecyclerView attaches it itself.
        return a(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), viewType);
    }

    public abstract BaseViewHolder a(View view, int viewType);
}
