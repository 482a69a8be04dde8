/*
 * Shows comment items through a multiple-item adapter. Each item's view type is its own
 * getItemType(), and a single CommentItemProvider2, built from this adapter's commentId and
 * itemKind, handles rendering.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import unnamed.CommentItem;
import unnamed.CommentItemProvider2;

/**
 * 评论界面适配器
 */
public class CommentListAdapter extends MultipleItemRvAdapter<CommentItem, BaseViewHolder> {

    public int itemKind;
    public long commentId;

    public CommentListAdapter(@Nullable List<CommentItem> data, long commentId, int itemKind) {
        super(data);
        // Both fields are set before finishInitialize(), because that call runs
        // registerItemProvider(), which reads them.
        this.itemKind = itemKind;
        this.commentId = commentId;
        // 此处必须调用 finishInitialize(); 来完成初始化.
        finishInitialize();
    }

    @Override
    public int getViewType(CommentItem t) {
        return t.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CommentItemProvider2(commentId, itemKind));
    }
}
