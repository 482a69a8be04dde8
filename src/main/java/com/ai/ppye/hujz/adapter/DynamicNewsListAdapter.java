/*
 * Shows collection items through per-type providers: each item's getItemType picks one of two
 * MyCollectionItemProvider instances, built with 1 and 2. finishInitialize in the constructor runs
 * registerItemProvider, so the providers exist before any item is bound.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import unnamed.CollectionItem;
import unnamed.MyCollectionItemProvider;

public class DynamicNewsListAdapter extends MultipleItemRvAdapter<CollectionItem, BaseViewHolder> {

    public DynamicNewsListAdapter(@Nullable List<CollectionItem> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public int getViewType(CollectionItem mNewsItem) {
        return mNewsItem.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new MyCollectionItemProvider(1));
        mProviderDelegate.registerProvider(new MyCollectionItemProvider(2));
    }
}
