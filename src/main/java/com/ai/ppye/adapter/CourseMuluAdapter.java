/*
 * Lists course catalog entries. Each row shows the title, a duration with a label prefix, a play
 * icon whose image follows the entry's isIsplay flag, and a try-listen label that is hidden when
 * isIsbuy returns 1. Taps on the icon are passed, with the row's position, to an optional
 * OnItemClickListener set through setListener.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseDetailDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;

/**
 * Desc:课程列表
 */
public class CourseMuluAdapter extends MutiRecyclerAdapter<CourseDetailDTO.CourseCatalogListBean> {
    /**
     * Optional; while it is null, taps on the play icon do nothing.
     */
    public OnItemClickListener listener;


    public CourseMuluAdapter(Context context, List<CourseDetailDTO.CourseCatalogListBean> list) {
        super(list);

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coursemulu, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<CourseDetailDTO.CourseCatalogListBean> {
        @BindView(R.id.iv_play)
        public ImageView mIvPlay;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_trylisten)
        public TextView mTvTrylisten;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(CourseDetailDTO.CourseCatalogListBean data, final int position) {
            mTvTitle.setText(data.getTitle());
            mTvTime.setText("时长   " + DateUtils.formatDuration(data.getDuration()));
            if (data.isIsplay()) {
                mIvPlay.setImageResource(R.drawable.c5_ic_pay);
            } else {
                mIvPlay.setImageResource(R.drawable.c5_ic_pay_s);
            }
            // Any value other than 1 keeps the try-listen label visible. Both branches set the
            // visibility, so a reused row never carries over the previous entry's state.
            if (data.isIsbuy() == 1) {
                mTvTrylisten.setVisibility(View.GONE);
            } else {
                mTvTrylisten.setVisibility(View.VISIBLE);
            }
            // Each fill replaces the icon's click handler. The handler reports the position given
            // at fill time and reads the listener field only when tapped.
            mIvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

    }

    /**
     * Can be called after rows are already shown, because the click handlers look up this field at
     * tap time.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
