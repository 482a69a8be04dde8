/*
 * Binds a row's view fields once, in the constructor, then refills them on each bind. context is
 * taken from the row view for subclasses to use.
 */
package com.norsarix.library.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * Row holder of RecyclerAdapter and MutiRecyclerAdapter. The row's @BindView fields are bound in
 * the constructor; a(list, position) keeps the list in c and hands the row's item to a(item,
 * position), which fills the views.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public Context context;
    public List<T> c;

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Binding here sets the @BindView fields once per holder; they are reused for every item
        // the holder later shows.
        ButterKnife.bind(this, itemView);
    }

    public void a(List<T> list, int position) {
        c = list;
        // position must lie within list; c keeps the list after this call, so a(item, position)
        // can also read the other items.
        a(list.get(position), position);
    }

    public abstract void a(T item, int position);
}
