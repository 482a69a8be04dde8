/*
 * Binds each CourseListBean to a row of the item_order_details layout, setting its subtitle, title
 * and cover image.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.OrderDetailDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.ImageLoader2;

//订单 详情 已购课程
public class OrderDetailsListAdapter extends BaseQuickAdapter<OrderDetailDTO.CourseListBean, BaseViewHolder> {
    public OrderDetailsListAdapter() {
        super(R.layout.item_order_details);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailDTO.CourseListBean item) {
        // The subtitle is made visible before its text is set, so it shows whatever visibility the
        // layout starts it with.
        helper.setVisible(R.id.tv_course_layout_subtitle, true)
                .setText(R.id.tv_course_layout_subtitle, item.getSubTitle())
                .setText(R.id.tv_course_layout_title, item.getTitle());
        ImageView pIvCourseMap = helper.getView(R.id.iv_course_layout_map);
        ImageLoader2.display(item.getImg(), pIvCourseMap);
    }
}
