/*
 * Binds a second-level song category row: a song count, a second count with a "w" suffix, the full
 * name and a cover image with default_image as fallback. No click target is registered here, so
 * any tap handling relies on the adapter's whole-item listeners.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.SongSecondClassDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ImageLoader4;

/**
 * 磨耳朵课程分类二级页面Adapter
 */
public class GrindingEarsCategoryOneClassAdapter extends BaseQuickAdapter<SongSecondClassDTO.SongClassificationListBean, BaseViewHolder> {
    public GrindingEarsCategoryOneClassAdapter(@Nullable List<SongSecondClassDTO.SongClassificationListBean> data) {
        super(R.layout.item_grinding_ears_category_one_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SongSecondClassDTO.SongClassificationListBean item) {
        // Both counters come from getSongNumber; for example, 12 shows as "12首" and "12w".
        helper.setText(R.id.tv_grinding_ears_category_one_class_music_number, item.getSongNumber()+"首");
        helper.setText(R.id.tv_grinding_ears_category_one_class_play_number, item.getSongNumber()+"w");
        helper.setText(R.id.tv_grinding_ears_category_one_class_title, item.getFullName());
        ImageLoader4.getInstance().load(item.getImg(), R.drawable.default_image, (ImageView) helper.getView(R.id.iv_grinding_ears_category_one_class_image));
    }
}
