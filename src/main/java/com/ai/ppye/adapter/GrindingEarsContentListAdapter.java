/*
 * Shows the second-level categories of one song group as image-and-name cards;
 * GrindingEarsFirstLevelListAdapter builds one of these as the inner adapter for each group row.
 * Rows are inflated from the layout id passed in, and each holder's @BindView fields are filled by
 * its ViewBinding class before data is bound.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.Dto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class GrindingEarsContentListAdapter extends RecyclerAdapter<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> {

    public GrindingEarsContentListAdapter(List<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> data, int layoutId) {
        super(data, layoutId);
        // Also stores the list in the inherited field a, besides passing it to super.
        this.a = data;
    }

    @Override
    public BaseViewHolder a(View view, int itemType) {
        // Every item type gets the same holder.
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> {

        @BindView(R.id.iv_grinding_ears_content_list_image)
        public ImageView pGrindingEarsContentListImageIv;
        @BindView(R.id.tv_grinding_ears_content_list_name)
        public TextView pGrindingEarsContentListNameTv;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean data, int position) {
            // For each row, the image url comes from getImg and the text from getName.
            ImageLoader2.load(data.getImg(), pGrindingEarsContentListImageIv);
            pGrindingEarsContentListNameTv.setText(data.getName());
        }
    }
}
