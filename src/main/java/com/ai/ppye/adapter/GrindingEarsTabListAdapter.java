/*
 * Shows a list of tabs, each with a name and an icon taken from a Dto.SongOneClassDtosBean. The
 * adapter's a creates one ViewHolder per inflated row, and its view fields are filled through the
 * @BindView ids. The holder's a then writes the item's name and passes its image address to
 * ImageLoader2 for each position.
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

/**
 * @Desc 磨耳朵列表adapter
 */
public class GrindingEarsTabListAdapter extends RecyclerAdapter<Dto.SongOneClassDtosBean> {
    @Override
    public BaseViewHolder a(View view, int type) {
        return new ViewHolder(view);
    }

    /**
     * Because the constructor is protected, only this package or a subclass can create the
     * adapter. It passes null data and 0 to the base constructor.
     */
    protected GrindingEarsTabListAdapter() {
        super(null, 0);
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter instance that created it.
     */
    public class ViewHolder extends BaseViewHolder<Dto.SongOneClassDtosBean> {
        @BindView(R.id.iv_grinding_ears_tab_list_icon)
        public ImageView pGrindingEarsTabListIconIv;
        @BindView(R.id.iv_grinding_ears_tab_list_name)
        public TextView pGrindingEarsTabListNameTv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(Dto.SongOneClassDtosBean dto, int position) {
            pGrindingEarsTabListNameTv.setText(dto.getName());
            ImageLoader2.loadImage(dto.getImg(), pGrindingEarsTabListIconIv);
        }
    }
}
