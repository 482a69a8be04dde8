/*
 * Displays second-level song categories as image-and-name rows, using a holder whose @BindView
 * fields come from its ViewBinding class. It starts with no data and layout id 0, and its
 * constructor is protected, so creation and data loading happen through subclasses or this
 * package.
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

import unnamed.ImageLoader2;

public class GrindingEarsListContentAdapter extends RecyclerAdapter<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> {


    @Override
    public BaseViewHolder a(View view, int itemType) {
        // Every item type uses the same holder.
        return new ViewHolder(view);
    }

    protected GrindingEarsListContentAdapter() {
        super(null, 0);
    }

    public class ViewHolder extends BaseViewHolder<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> {
        @BindView(R.id.iv_grinding_ears_list_content_image)
        public ImageView pGrindingEarsListContentImageIv;
        @BindView(R.id.tv_grinding_ears_list_content_name)
        public TextView pGrindingEarsListContentNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean data, int position) {
            // The image url from getImg goes to ImageLoader2, and the name text comes from
            // getName.
            ImageLoader2.load(data.getImg(), pGrindingEarsListContentImageIv);
            pGrindingEarsListContentNameTv.setText(data.getName());
        }
    }
}
