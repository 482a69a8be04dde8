/*
 * Shows a mixed baby timeline in one RecyclerView. Each BabyTimeItem picks its row type through
 * getItemType, and the three registered providers render the rows. The adapter starts without
 * data, releases the shared video player when the row holding it is recycled, and updates a like
 * count in place through likeItem.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import unnamed.BabyGrowthRecordProvider;
import unnamed.BabyLetterProvider;
import unnamed.BabyMediaProvider;
import unnamed.BabyTimeItem;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class FamilyBabyTimelineAdapter extends MultipleItemRvAdapter<BabyTimeItem, BaseViewHolder> {

    public FamilyBabyTimelineAdapter() {
        super(null);
        // finishInitialize has to follow the super call so that registerItemProvider runs and the
        // providers exist before any row is bound.
        finishInitialize();
    }

    @Override
    public int getViewType(BabyTimeItem t) {
        return t.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BabyMediaProvider());
        mProviderDelegate.registerProvider(new BabyGrowthRecordProvider());
        mProviderDelegate.registerProvider(new BabyLetterProvider());
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Release the video player when the recycled item holds the one currently playing
        if (holder.getItemViewType() == 1 &&
                holder.getView(R.id.nvp_family_baby_media_video) == NiceVideoPlayerManager.getInstance().getCurrentPlayer()) {
            NiceVideoPlayerManager.getInstance().release();
        }
    }

    /**
     * 点赞操作
     */
    public void likeItem(RecyclerView rv, int pos) {
        // getViewByPosition gives null when the row is not laid out, and then neither the data nor
        // the view changes. Otherwise the count rises by one, e.g. from 5 to 6, and the like view
        // is disabled.
        TextView likeTv = (TextView) getViewByPosition(rv, pos, R.id.tv_time_axis_footer_like);
        if (likeTv != null) {
            mData.get(pos).getBabyTime().setIsSupport(2);
            mData.get(pos).getBabyTime().setSupportNum(mData.get(pos).getBabyTime().getSupportNum() + 1);
            likeTv.setText(String.valueOf(mData.get(pos).getBabyTime().getSupportNum()));
            likeTv.setEnabled(false);
        }
    }
}
