/*
 * Inflates rows from item_grinding_ears_first_level_content, using the context field, for a
 * String-typed multi-type adapter that gives every view type the same holder.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

public class GrindingEarsFirstLevelContentAdapter extends MutiRecyclerAdapter<String> {

    /**
     * Must be assigned before the first row is created, because the constructor never sets it and
     * LayoutInflater.from needs a non-null context.
     */
    public Context context;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FirstLevelItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grinding_ears_first_level_content, parent, false));
    }

    protected GrindingEarsFirstLevelContentAdapter() {
        // Passes null as the initial data.
        super(null);
    }

    public class FirstLevelItemViewHolder extends BaseViewHolder<String> {

        public FirstLevelItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String data, int position) {

        }
    }
}
