/*
 * Shows a list of users from PostListDTO.UserHomepageListBean, each row with an avatar, a name and
 * a follow label. onCreateViewHolder inflates item_topuser into a ViewHolder, and that holder's a
 * method fills the row from a bean and hooks the follow label to the listener. Both public fields
 * are shared by every holder: context must be set before any row is filled, and listener may stay
 * null so taps are ignored.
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
import com.ai.ppye.dto.PostListDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import unnamed.ImageLoader2;

public class TopUserListAdapter extends MutiRecyclerAdapter<PostListDTO.UserHomepageListBean> {

    /**
     * Every holder reads this for drawable lookups, so filling a row while it is still null fails
     * on dereference.
     */
    public Context context;

    /**
     * Receives taps on the follow label; a null value makes those taps do nothing.
     */
    public UserClickListener listener;

    protected TopUserListAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topuser, parent, false));
    }


    public class ViewHolder extends BaseViewHolder<PostListDTO.UserHomepageListBean> {

        @BindView(R.id.ci_head)
        public CircleImageView mCiHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_follow)
        public TextView mTvFollow;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(PostListDTO.UserHomepageListBean bean, final int position) {
            String content = bean.getUserName();
            mTvName.setText(content);
            ImageLoader2.load(bean.getAvatar(), mCiHead);
            // isConcern of 1 shows the followed text "已关注" on shape_follow; any other value, 0
            // included, shows "关注" on shape_follow_s. Both branches set text and background
            // because a recycled holder still carries the previous row's state.
            if (bean.getIsConcern() == 1) {

                mTvFollow.setText("已关注");
                mTvFollow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_follow));

            } else {

                mTvFollow.setText("关注");
                mTvFollow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_follow_s));

            }

            // The click reports the position passed to a when the row was filled, so the listener
            // gets the index this row had at that time.
            mTvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }


    /**
     * Callback for follow taps, given the position of the tapped row.
     */
    public interface UserClickListener {
        void onItemClick(int position);
    }
}
