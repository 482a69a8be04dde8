/*
 * Lays out song categories as sections. Header rows use the header layout and show the section
 * title with a "more" link, while content rows show a category's full name and image. Each row
 * kind registers its own clickable view, so the host's child-click listener tells a category tap
 * from a "more" tap by view id.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.Dto;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.SongCategorySection;

/**
 * 磨耳朵分类2级页面Adapter
 */
public class GrindingEarsCategoryTwoAdapter extends BaseSectionQuickAdapter<SongCategorySection, BaseViewHolder> {

    public GrindingEarsCategoryTwoAdapter(List<SongCategorySection> data) {
        super(R.layout.item_grinding_ears_category_two, R.layout.item_grinding_ears_category_two_header, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SongCategorySection item) {
        // Content rows carry their category in t; header rows carry only the header text.
        Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean songBean = item.t;
        helper.setText(R.id.tv_grinding_ears_category_two_title, songBean.getFullName());
        // Unlike the other lists here, no placeholder drawable is passed.
        ImageLoader4.getInstance().load(songBean.getImg(), (ImageView) helper.getView(R.id.iv_grinding_ears_category_two_image));
        //设置点击
        helper.addOnClickListener(R.id.ll_grinding_ears_category_two_click);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SongCategorySection item) {
        helper.setText(R.id.tv_grinding_ears_category_two_header_title, item.header);
        helper.addOnClickListener(R.id.tv_grinding_ears_category_two_header_more);
    }
}
