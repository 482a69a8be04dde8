/*
 * Lists collected items through four providers chosen by each item's type: two
 * MyCollectionItemProvider instances built with 1 and 2, a song provider and a footer provider. It
 * also adds multi-select editing. setEditMode writes the static CollectionItem.sEnabled, which
 * every item shares, and clears all selections. The selection queries and deletion then walk mData
 * using each item's selected flag and refresh the whole list.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionItem;
import unnamed.MyCollectionFooterProvider;
import unnamed.MyCollectionItemProvider;
import unnamed.MyCollectionSongProvider;

public class MyCollectionListAdapter extends MultipleItemRvAdapter<CollectionItem, BaseViewHolder> {

    public MyCollectionListAdapter(@Nullable List<CollectionItem> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public int getViewType(CollectionItem collectionItem) {
        return collectionItem.getItemType();
    }

    /**
     * Resetting every selection on each toggle keeps an old choice from surviving into the next
     * edit session.
     */
    public void setEditMode(boolean isEdit) {
        for (CollectionItem mItem : mData) {
            mItem.setSelected(false);
        }
        CollectionItem.sEnabled = isEdit;
        notifyDataSetChanged();
    }

    /**
     * An empty list returns true, since no item is unselected.
     */
    public boolean isAllSelected() {
        for (CollectionItem mItem : mData) {
            if (!mItem.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public void deleteSelected() {
        // Selected items are gathered before removal, because changing mData inside the for-each
        // loop would throw ConcurrentModificationException.
        List<CollectionItem> newList = new ArrayList<>();
        for (CollectionItem item : mData) {
            if (item.isSelected()) {
                newList.add(item);
            }
        }
        mData.removeAll(newList);
        notifyDataSetChanged();
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new MyCollectionItemProvider(1));
        mProviderDelegate.registerProvider(new MyCollectionItemProvider(2));
        mProviderDelegate.registerProvider(new MyCollectionSongProvider());
        mProviderDelegate.registerProvider(new MyCollectionFooterProvider());
    }

    public void setAllSelected(boolean isSelected) {
        for (CollectionItem mItem : mData) {
            mItem.setSelected(isSelected);
        }
        notifyDataSetChanged();
    }

    public List<Long> getSelectedIds() {
        // Ids come from each selected item's collection entry, in list order, and the list is
        // sized to the whole list as an upper bound.
        List<Long> ids = new ArrayList<>(mData.size());
        for (CollectionItem mItem : mData) {
            if (mItem.isSelected()) {
                ids.add(mItem.getCollection().getCollectionId());
            }
        }
        return ids;
    }

    public int getSelectedCount() {
        int count = 0;
        for (CollectionItem mItem : mData) {
            if (mItem.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
