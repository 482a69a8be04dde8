package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

/**
 * Creates list rows from item_grinding_ears_list for a String-typed multi-type adapter, giving
 * every view type the same holder. The constructor passes null to the superclass and is protected,
 * so instances come from this package or a subclass.
 */
public class GrindingEarsContentAdapter extends MutiRecyclerAdapter<String> {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ContentItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grinding_ears_list, parent, false));
    }

    protected GrindingEarsContentAdapter() {
        super(null);
    }

    public class ContentItemViewHolder extends BaseViewHolder<String> {

        public ContentItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String data, int position) {
        }
    }
}
