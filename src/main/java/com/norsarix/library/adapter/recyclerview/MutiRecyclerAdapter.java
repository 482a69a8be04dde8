/*
 * Keeps the item list in a and binds each row by calling the holder's a(list, position). Each bind
 * then sets a click listener that reports the row's layout position. getItemCount reads a
 * directly, so changes to the list appear only after the usual notify calls.
 */
package com.norsarix.library.adapter.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * List adapter whose subclasses create their own holders (one or more row types) in
 * onCreateViewHolder. Each row is bound from the list and reports taps to the item listener.
 */
public abstract class MutiRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Stored, not copied: getData returns this same object, so edits through it change what the
     * adapter shows; null gives zero rows.
     */
    public List<T> a;
    public OnItemClickListener onItemClickListener;

    public MutiRecyclerAdapter(List<T> list) {
        this.a = list;
    }

    public List<T> getData() {
        return a;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.a(a, position);
        // A new listener on every bind; getLayoutPosition is read at click time, so it gives the
        // row's current place rather than the position at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return a == null ? 0 : a.size();
    }
}
