/*
 * Lists tags as TextViews. Each row inflates item_completetag and shows the tag's label name, on a
 * yellow background when the tag's isselect flag is set and a gray one otherwise.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.TagDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

public class CompleteTagAdapter extends MutiRecyclerAdapter<TagDTO> {


    /**
     * mContext is ignored; only the list is passed on.
     */
    public CompleteTagAdapter(Context mContext, List<TagDTO> list) {
        super(list);
    }



    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompleteTagAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completetag, parent, false));
    }
    public class ViewHolder extends BaseViewHolder<TagDTO> {

        @BindView(R.id.tv_1)
        public TextView tv_1;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void a(TagDTO data, final int position) {
            // Both states set a background, so a reused holder never keeps the previous tag's
            // colour.
            if (data.isIsselect()){
                tv_1.setBackgroundResource(R.drawable.shape_yellowwithe2);
            }else {
                tv_1.setBackgroundResource(R.drawable.shape_graywithe2);
            }
            tv_1.setText(data.getLabelName());
        }

    }
}
