/*
 * Shows one row per song group: the group's name and a horizontal nested list of its second-level
 * categories. Each bind builds a fresh GrindingEarsContentListAdapter from the group's list, using
 * the item_grinding_ears_content_list layout and a new horizontal LinearLayoutManager, so a
 * recycled row never keeps the previous group's items. The outer rows come from
 * item_grinding_ears_content.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.Dto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

public class GrindingEarsFirstLevelListAdapter extends RecyclerAdapter<Dto.SongOneClassDtosBean> {


    @Override
    public BaseViewHolder a(View view, int itemType) {
        // Returns the same holder type as onCreateViewHolder, for the superclass's creation path.
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grinding_ears_content, parent, false));
    }

    protected GrindingEarsFirstLevelListAdapter() {
        // Starts with no data and layout id 0, while onCreateViewHolder supplies the real layout.
        super(null, 0);
    }

    public class ViewHolder extends BaseViewHolder<Dto.SongOneClassDtosBean> {
        @BindView(R.id.tv_grinding_ears_first_level_list_name)
        public TextView pGrindingEarsFirstLevelListName;
        @BindView(R.id.rv_grinding_ears_content_list)
        public RecyclerView pGrindingEarsContentListRv;
        @BindView(R.id.tv_grinding_ears_content_more)
        public TextView pGrindingEarsContentMoreTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(Dto.SongOneClassDtosBean data, int position) {
            pGrindingEarsFirstLevelListName.setText(data.getName());
            // data.getGetSongSecondClassDto() becomes the nested adapter's list unchanged.
            GrindingEarsContentListAdapter grindingEarsContentListAdapter = new GrindingEarsContentListAdapter(data.getGetSongSecondClassDto(), R.layout.item_grinding_ears_content_list);
            // context here is the inherited one, and reverseLayout false keeps the items in list
            // order from the start edge.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            pGrindingEarsContentListRv.setLayoutManager(linearLayoutManager);
            pGrindingEarsContentListRv.setAdapter(grindingEarsContentListAdapter);
        }
    }
}
