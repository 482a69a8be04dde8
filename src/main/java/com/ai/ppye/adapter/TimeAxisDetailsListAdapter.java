/*
 * Shows the time axis detail as a multi-type list: each GrowthRecordItem reports its item type,
 * and the provider registered for that type builds and binds its row. The adapter also releases
 * the shared video player when its row is recycled, updates a row's like footer after a like, and
 * rewrites every visible chat footer with the number of type 7 items. Footer changes write to both
 * the data and the on-screen view, so they show without a full refresh.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import unnamed.AudioItemProvider;
import unnamed.CommentItemProvider;
import unnamed.TimeAxisFooterProvider;
import unnamed.GrowthRecordProvider;
import unnamed.TimeAxisImageProvider;
import unnamed.DetailItemProvider;
import unnamed.TypedItemProvider;
import unnamed.VideoItemProvider;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;
import unnamed.GrowthRecordItem;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * 时间轴详情列表Adapter
 */
public class TimeAxisDetailsListAdapter extends MultipleItemRvAdapter<GrowthRecordItem, BaseViewHolder> {

    public TimeAxisDetailsListAdapter() {
        // Starts with no data; finishInitialize follows super so registerItemProvider runs and the
        // providers exist before any row is created.
        super(null);
        finishInitialize();
    }

    //绑定不同类型的数据（提供数据与类型之间的联系）
    @Override
    public int getViewType(GrowthRecordItem entry) {
        // The returned type selects the provider registered for that view type.
        return entry.getItemType();
    }

    //绑定不同类型的 provider（提供类型与类之间的联系）
    @Override
    public void registerItemProvider() {
        // TypedItemProvider and TimeAxisFooterProvider take an int argument, so each class is
        // registered once per value: 1 and 2, and 4, 9 and 11, the types markLiked handles.
        mProviderDelegate.registerProvider(new TypedItemProvider(1));
        mProviderDelegate.registerProvider(new TypedItemProvider(2));
        mProviderDelegate.registerProvider(new TimeAxisImageProvider());
        mProviderDelegate.registerProvider(new AudioItemProvider());
        mProviderDelegate.registerProvider(new VideoItemProvider());
        mProviderDelegate.registerProvider(new CommentItemProvider());
        mProviderDelegate.registerProvider(new GrowthRecordProvider());
        mProviderDelegate.registerProvider(new DetailItemProvider());
        mProviderDelegate.registerProvider(new TimeAxisFooterProvider(4));
        mProviderDelegate.registerProvider(new TimeAxisFooterProvider(9));
        mProviderDelegate.registerProvider(new TimeAxisFooterProvider(11));
    }

    //条目被回收时的处理
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        //释放资源
        if (holder.getItemViewType() == 5 && holder.getView(R.id.nvp_time_axis_video) == NiceVideoPlayerManager.getInstance().getCurrentPlayer()) {
            // The shared player is released only when this row's player is the current one,
            // so a player in use elsewhere keeps playing.
            NiceVideoPlayerManager.getInstance().release();
        }
    }

    /**
     * 赞点击事件处理
     */
    public void markLiked(RecyclerView recyclerView, int position) {
        // getViewByPosition finds the view only for a row currently laid out; otherwise nothing
        // changes.
        TextView tv_time_axis_footer_like = (TextView) getViewByPosition(recyclerView, position,R.id.tv_time_axis_footer_like);
        if (ObjectUtils.isNotEmpty(tv_time_axis_footer_like)) {
            int itemtype = mData.get(position).getItemType();
            // Type 4 keeps its like data in getBabyTimeDetail, while types 9 and 11 keep it in
            // getRecordDetail; both set isSupport to 2 and add one to supportNum, so 7 likes show
            // as 8.
            if (itemtype == 4) {
                //设置本地调赞成功
                mData.get(position).getBabyTimeDetail().setIsSupport(2);
                mData.get(position).getBabyTimeDetail().setSupportNum(mData.get(position).getBabyTimeDetail().getSupportNum() + 1);
                tv_time_axis_footer_like.setText(String.valueOf(mData.get(position).getBabyTimeDetail().getSupportNum()));
            }
            if (itemtype == 9 || itemtype == 11) {
                LogUtils2.log(new Object[]{"进入了"});
                //设置本地调赞成功
                mData.get(position).getRecordDetail().setIsSupport(2);
                mData.get(position).getRecordDetail().setSupportNum(mData.get(position).getRecordDetail().getSupportNum() + 1);
                tv_time_axis_footer_like.setText(mData.get(position).getRecordDetail().getSupportNum() + "");
            }
            // A disabled view takes no further taps, so the same row cannot be liked again from
            // here.
            tv_time_axis_footer_like.setEnabled(false);
        }
    }

    /**
     * 刷新聊天评论数量
     */
    public void updateChatCounts(RecyclerView recyclerView) {
        // Counts every type 7 item in the data, not only visible ones; with three such items each
        // footer shows 3.
        int chatCount = 0;
        for (GrowthRecordItem s : mData) {
            if (s.getItemType() == 7) {
                chatCount = chatCount + 1;
            }
        }
        // Every position is tried, but only rows currently laid out have a chat view to update.
        for (int position = 0; position < getItemCount(); position++) {
            TextView tv_time_axis_footer_chat = (TextView) getViewByPosition(recyclerView, position,R.id.tv_time_axis_footer_chat);
            if (ObjectUtils.isNotEmpty(tv_time_axis_footer_chat)) {
                tv_time_axis_footer_chat.setText(chatCount + "");
            }
        }
    }


}
