/*
 * Shows mixed search results, with each row's type taken from its item's getItemType and one
 * provider registered per type. Rows of type 2 hold a video player. When such a row is recycled,
 * the shared player is released if it belongs to that row.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import unnamed.ItemProvider;
import unnamed.ItemProvider2;
import unnamed.MultiTypeItem;
import unnamed.NewsItemProvider;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SearchResultRelatedListAdapter extends MultipleItemRvAdapter<MultiTypeItem, BaseViewHolder> {

    public SearchResultRelatedListAdapter() {
        super(null);
        // finishInitialize runs registerItemProvider and sets up the type lookup, so no row can be
        // created until it has been called.
        finishInitialize();
    }

    @Override
    public int getViewType(MultiTypeItem searchRelatedItem) {
        return searchRelatedItem.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ItemProvider());
        mProviderDelegate.registerProvider(new ItemProvider2(1));
        mProviderDelegate.registerProvider(new ItemProvider2(4));
        mProviderDelegate.registerProvider(new NewsItemProvider());
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // For type 2 rows, the shared player is released only when the current player sits in the
        // recycled row. Players in other rows keep running.
        if (holder.getItemViewType() == 2) {
            if (holder.getView(R.id.ngv_search_result_related_news_video) == NiceVideoPlayerManager.getInstance().getCurrentPlayer()) {
                NiceVideoPlayerManager.getInstance().release();
            }
        }
    }
}
