/*
 * Shows song details as list rows, inflating item_song_list_content for each and filling it in
 * ViewHolder.a with the name, formatted duration, a third-party label and a play icon. A tap on
 * the play icon goes to an optional SongListContentListener with the row position. The adapter
 * never changes the play state itself, so the caller must update isIsplay on the data and refresh
 * the list before the icon changes.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.SongDetailsDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;

public class SongListContentAdapter extends MutiRecyclerAdapter<SongDetailsDTO.SongDetailsBean> {

    public SongListContentAdapter(Context context, List<SongDetailsDTO.SongDetailsBean> data) {
        super(data);
        // Kept for onCreateViewHolder, which inflates rows with this context rather than the
        // parent view's.
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_song_list_content, parent, false);
        return new ViewHolder(view);
    }

    public Context context;


    public class ViewHolder extends BaseViewHolder<SongDetailsDTO.SongDetailsBean> {

        @BindView(R.id.iv_play)
        public ImageView mIvPlay;
        @BindView(R.id.iv_title)
        public TextView mIvTitle;
        @BindView(R.id.tv_third)
        public TextView tv_thrid;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.linearLayout)
        public LinearLayout mLinearLayout;

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Every view is set on both branches, so a reused holder keeps nothing from an earlier
         * song.
         */
        @Override
        public void a(SongDetailsDTO.SongDetailsBean data, final int position) {
            mIvTitle.setText(data.getSongName());
            String duration = DateUtils.formatDuration(data.getDuration());
            mTvTime.setText("时长  " + duration);
            // Only an isThird value of exactly 1 shows the label; any other value hides it.
            if (data.getIsThird() == 1) {
                tv_thrid.setVisibility(View.VISIBLE);
            } else {
                tv_thrid.setVisibility(View.GONE);
            }
            if (data.isIsplay()) {
                mIvPlay.setImageResource(R.drawable.c5_ic_pay);
            } else {
                mIvPlay.setImageResource(R.drawable.c5_ic_pay_s);
            }
            // The listener is read at click time, so one set after binding still receives taps;
            // the position reported is the one captured when the row was bound.
            mIvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SongListContentAdapter.this.listener != null) {
                        SongListContentAdapter.this.listener.onPlayClick(position);
                    }
                }
            });
        }
    }

    public interface SongListContentListener {
        void onPlayClick(int position);
    }

    public SongListContentListener listener;

    public void setListener(SongListContentListener listener) {
        this.listener = listener;
    }
}
