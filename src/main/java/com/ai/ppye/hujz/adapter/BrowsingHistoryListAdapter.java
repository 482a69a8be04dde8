/*
 * Drives a RecyclerView of browse-history rows through per-type item providers and adds
 * multi-select editing. Each item's own type picks either the row provider or the footer provider.
 * setEditMode sets a static flag on BrowseRecordItem that every item shares, and clears all
 * checks. The select-all, count, id and delete methods then read or change each item's checked
 * flag in mData and refresh the whole list.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrowseRecordItem;
import unnamed.BrowsingHistoryFooterProvider;
import unnamed.BrowsingHistoryItemProvider;

public class BrowsingHistoryListAdapter extends MultipleItemRvAdapter<BrowseRecordItem, BaseViewHolder> {

    public BrowsingHistoryListAdapter(@Nullable List<BrowseRecordItem> data) {
        super(data);
        // Must follow super: it prepares the provider delegate and calls registerItemProvider, so
        // no item can be bound before providers exist.
        finishInitialize();
    }

    @Override
    public int getViewType(BrowseRecordItem dynamicCommentItem) {
        return dynamicCommentItem.getItemType();
    }

    public void setEditMode(boolean isEdit) {
        // Clearing every check on each toggle means a selection never carries over into or out of
        // edit mode.
        for (BrowseRecordItem mRecord : mData) {
            mRecord.setChecked(false);
        }
        BrowseRecordItem.editMode = isEdit;
        notifyDataSetChanged();
    }

    /**
     * An empty list returns true, since no item fails the check.
     */
    public boolean isAllSelected() {
        for (BrowseRecordItem mRecord : mData) {
            if (!mRecord.isChecked()) {
                return false;
            }
        }
        return true;
    }

    public void deleteSelected() {
        // Checked items are gathered first and removed afterward, because removing from mData
        // inside the for-each loop would throw ConcurrentModificationException. removeAll also
        // drops any element equal to a checked one.
        List<BrowseRecordItem> newList = new ArrayList<>();
        for (BrowseRecordItem recordItem : mData) {
            if (recordItem.isChecked()) {
                newList.add(recordItem);
            }
        }
        mData.removeAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BrowsingHistoryItemProvider());
        mProviderDelegate.registerProvider(new BrowsingHistoryFooterProvider());
    }

    public void setAllSelected(boolean isSelected) {
        for (BrowseRecordItem mRecord : mData) {
            mRecord.setChecked(isSelected);
        }
        notifyDataSetChanged();
    }

    public List<Long> getSelectedIds() {
        // Sized to the whole list, the most that can be checked. Ids follow list order: rows 0 and
        // 2 checked give their two record ids in that order.
        List<Long> ids = new ArrayList<>(mData.size());
        for (BrowseRecordItem mRecord : mData) {
            if (mRecord.isChecked()) {
                ids.add(mRecord.getRecord().getId());
            }
        }
        return ids;
    }

    public int getSelectedCount() {
        int count = 0;
        for (BrowseRecordItem mRecord : mData) {
            if (mRecord.isChecked()) {
                count++;
            }
        }
        return count;
    }
}
