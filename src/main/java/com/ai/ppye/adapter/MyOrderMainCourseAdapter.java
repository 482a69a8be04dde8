/*
 * Fills rows from the CourseListBean entries of an order, each showing an image, a title and a
 * subtitle. The adapter passes the list and layout resource to its base class and creates one
 * ViewHolder per item view. The generated binding class sets the holder's fields. The holder's a
 * method writes one entry into them, loading the image through the shared ImageLoader4 instance.
 */
package com.ai.ppye.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyOrderDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader4;

public class MyOrderMainCourseAdapter extends RecyclerAdapter<MyOrderDTO.CourseListBean> {

    public MyOrderMainCourseAdapter(List<MyOrderDTO.CourseListBean> list, @LayoutRes int layoutRes) {
        super(list, layoutRes);
    }


    /**
     * The type argument is ignored, so every item gets the same ViewHolder class.
     */
    @Override
    public BaseViewHolder a(View view, int type) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<MyOrderDTO.CourseListBean> {
        @BindView(R.id.iv_course_layout_map)
        public ImageView pCourseLayoutMapIv;

        @BindView(R.id.tv_course_layout_title)
        public TextView pCourseLayoutTitleTv;

        @BindView(R.id.tv_course_layout_subtitle)
        public TextView pCourseLayoutSubtitleTv;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(MyOrderDTO.CourseListBean myCourseBean, int position) {
            long courseId = myCourseBean.getCourseId();
            String title;
            // A course id of exactly 0 replaces the entry's title with a fixed placeholder text.
            // Any other id, negative ones included, shows the entry's own title.
            if (courseId == 0) {
                title = "课程已删除";
            } else {
                title = myCourseBean.getTitle();
            }
            String subTitle = myCourseBean.getSubTitle();
            String img = myCourseBean.getImg();

            ImageLoader4.getInstance().loadImage(img, pCourseLayoutMapIv);
            pCourseLayoutTitleTv.setText(title);
            pCourseLayoutSubtitleTv.setText(subTitle);
            // The subtitle is made visible on every bind, even when it is null or empty, so a
            // reused item view never keeps it hidden.
            pCourseLayoutSubtitleTv.setVisibility(View.VISIBLE);
        }
    }
}
