/*
 * Shows recommended users as rows inflated from item_user, one ViewHolder per row. Each bind sets
 * the user name and loads the avatar into the circular view.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.RecommendUserDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import unnamed.ImageLoader2;

/**
 * 推荐用户item
 */

public class RecommdUserItemAdapter extends MutiRecyclerAdapter<RecommendUserDTO.UserFansDtoListBean> {
    /**
     * Passes null as the initial data; being protected, the constructor can be used only by
     * subclasses or code in this package.
     */
    protected RecommdUserItemAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same item_user layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<RecommendUserDTO.UserFansDtoListBean> {
        @BindView(R.id.ci_head)
        public CircleImageView ci_head;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.cb_follow)
        public CheckBox mCbFollow;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(RecommendUserDTO.UserFansDtoListBean data, int p) {
            mTvName.setText(data.getUserName());
            ImageLoader2.load(data.getAvatar(), ci_head);
        }
    }

}
