/*
 * Binds a course category tab either from server data or from local fallback values. When the item
 * carries a classification, its name and image URL are shown; otherwise the item's own name is
 * used, and its index is treated as an image resource id. The tab frame is registered as a child
 * click target in both cases.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.CourseClassification;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.CourseClassificationItem;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;

public class SchoolTabAdapter extends BaseQuickAdapter<CourseClassificationItem, BaseViewHolder> {

    public SchoolTabAdapter(int layoutResId, @Nullable List<CourseClassificationItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseClassificationItem item) {
        CourseClassification classification = item.getClassification();
        if (ObjectUtils.isNotEmpty(classification)) {
            helper.setText(R.id.tv_school_tab_name, classification.getName());
            String img = classification.getImg();
            ImageView ivSchoolTabIcon = helper.getView(R.id.iv_school_tab_icon);
            ImageLoader4.getInstance().loadImage(img, ivSchoolTabIcon);
        } else {
            // The index must hold a valid image resource id here, because it goes straight to
            // setImageResource.
            int mipmapIcon = item.getIndex();
            String tabName = item.getName();
            helper.setText(R.id.tv_school_tab_name, tabName);
            helper.setImageResource(R.id.iv_school_tab_icon, mipmapIcon);
        }

        helper.addOnClickListener(R.id.fl_school_tab);
    }
}
