/*
 * Sets up related-user rows: every view type inflates item_relateduser into a
 * RelatedUserViewHolder. The holder's bind method receives a string and a position and leaves the
 * inflated layout as it is.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

public class RelatedUserAdapter extends MutiRecyclerAdapter<String> {
    /**
     * Starts with null data; protected, so only subclasses or same-package code can create it.
     */
    protected RelatedUserAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relateduser, parent, false));

    }

    public class RelatedUserViewHolder extends BaseViewHolder<String> {

        public RelatedUserViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String data, int p) {

        }
    }
}
