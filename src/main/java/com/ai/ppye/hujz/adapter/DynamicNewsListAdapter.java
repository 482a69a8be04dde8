package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import unnamed.DynamicNewsItem;
import unnamed.DynamicNewsProvider2;

public class DynamicNewsListAdapter extends MultipleItemRvAdapter<DynamicNewsItem, BaseViewHolder> {

    /**
     * finishInitialize must follow super(data) so registerItemProvider runs.
     */
    public DynamicNewsListAdapter(@Nullable List<DynamicNewsItem> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public int getViewType(DynamicNewsItem mNewsItem) {
        return mNewsItem.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new DynamicNewsProvider2(1));
        mProviderDelegate.registerProvider(new DynamicNewsProvider2(2));
    }
}
