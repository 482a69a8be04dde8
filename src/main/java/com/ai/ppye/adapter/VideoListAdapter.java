/*
 * Shows dynamic posts from PostListDTO.AppDynamicListBean as video rows with a title, article
 * text, author, praise count and images. onCreateViewHolder inflates item_videolist into a
 * ViewHolder, and that holder's a method fills the views from a bean and attaches the praise tap
 * to the shared listener. context must be set before rows are filled, because the praise icon is
 * loaded through it; listener is optional.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.PostListDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import unnamed.ImageLoader2;

public class VideoListAdapter extends MutiRecyclerAdapter<PostListDTO.AppDynamicListBean> {


    /**
     * Shared by all holders for resource lookups, so it must be non-null before any row is filled.
     */
    public Context context;

    /**
     * Receives taps on the praise count; leaving it null makes those taps do nothing.
     */
    public VideoClickListener listener;

    protected VideoListAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videolist, parent, false));
    }


    public class ViewHolder extends BaseViewHolder<PostListDTO.AppDynamicListBean> {

        @BindView(R.id.iv_image)
        public ImageView mIvImage;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.ci_head)
        public CircleImageView mCiHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_praise)
        public TextView mTvPraise;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(PostListDTO.AppDynamicListBean bean, final int position) {
            String title = bean.getInformationTitle();
            mTvTitle.setText(title);
            String content = bean.getInformationArticle();
            mTvContent.setText(content);
            String name = bean.getUserName();
            mTvName.setText(name);
            // Concatenating with "" yields a String, so the text overload of setText is used
            // whatever type the count has; a count of 12 shows as "12".
            mTvPraise.setText(bean.getSupportNum() + "");
            ImageLoader2.load("http://www.pptbz.com/pptpic/UploadFiles_6909/201203/2012031220134655.jpg", mCiHead);
            ImageLoader2.load("http://www.pptbz.com/pptpic/UploadFiles_6909/201203/2012031220134655.jpg", mIvImage);

            // isSupport of 2 puts the filled home_ic_live_s icon to the left of the count, and any
            // other value puts home_ic_live there. Setting the icon in both branches resets
            // recycled rows.
            if (bean.getIsSupport() == 2) {
                Drawable drawableT = context.getResources().getDrawable(R.drawable.home_ic_live_s);
                mTvPraise.setCompoundDrawablesWithIntrinsicBounds(drawableT, null, null, null);
            } else {
                Drawable drawableT = context.getResources().getDrawable(R.drawable.home_ic_live);
                mTvPraise.setCompoundDrawablesWithIntrinsicBounds(drawableT, null, null, null);
            }
            // The captured position is the one passed when the row was filled, so the listener
            // receives that index.
            mTvPraise.setOnClickListener(new View.OnClickListener() {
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
     * Callback for praise taps, given the position of the tapped row.
     */
    public interface VideoClickListener {
        void onItemClick(int position);
    }

}
