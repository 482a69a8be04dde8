/*
 * Fills a category grid row with its image, falling back to default_image, and its name. Taps on
 * the row's clickable container are reported through the adapter's child-click listener, so the
 * host tells categories apart by position.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.CategoryItem;
import unnamed.ImageLoader4;

/**
 * 磨耳朵分类Adapter
 */
public class GrindingEarsCategoryOneAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {

    public GrindingEarsCategoryOneAdapter(@Nullable List<CategoryItem> data) {
        super(R.layout.item_grinding_ears_category_one, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryItem item) {
        ImageLoader4.getInstance().load(item.getImage(), R.drawable.default_image, (ImageView) helper.getView(R.id.iv_grinding_ears_category_one_image));
        helper.setText(R.id.tv_grinding_ears_category_one_name, item.getName());
        //设置点击
        helper.addOnClickListener(R.id.ll_grinding_ears_category_one_click);
    }
}
