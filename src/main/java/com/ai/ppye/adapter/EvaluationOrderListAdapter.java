/*
 * Shows a list of OrderCommentDTO rows, each with an image, title, subtitle and one of two
 * valuation actions. The adapter builds one ViewHolder per row view. The holder fills its views
 * from an item and forwards taps on the two action views, with the row's position, to the listener
 * the host sets through setOnChildClickListener. That listener has to be set before any action
 * view is tapped, because onClick calls it directly.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.OrderCommentDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class EvaluationOrderListAdapter extends RecyclerAdapter<OrderCommentDTO> {
    /**
     * Shared by every holder of this adapter and read at click time, so replacing it also affects
     * rows already on screen.
     */
    public OnChildClickListener childClickListener;

    public EvaluationOrderListAdapter(List<OrderCommentDTO> data, int layoutResId) {
        super(data, layoutResId);
    }

    @Override
    public BaseViewHolder a(View view, int layoutResId) {
        // Returns a new ViewHolder wrapping the given view; layoutResId is not used here.
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<OrderCommentDTO> {
        @BindView(R.id.iv_course_layout_map)
        public ImageView pCourseLayoutMapIv;
        @BindView(R.id.tv_course_layout_title)
        public TextView pCourseLayoutTitleTv;
        @BindView(R.id.tv_course_layout_subtitle)
        public TextView pCourseLayoutSubtitleTv;
        @BindView(R.id.tv_course_layout_valuation)
        public TextView pCourseLayoutValuationTv;
        @BindView(R.id.tv_course_layout_view_valuation)
        public TextView pCourseLayoutViewValuationTv;
        @BindView(R.id.tv_course_layout_price)
        public TextView pCourseLayoutPriceTv;

        public ViewHolder(View view) {
            super(view);
        }

        @OnClick({R.id.tv_course_layout_valuation, R.id.tv_course_layout_view_valuation})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_course_layout_valuation:
                    // getLayoutPosition is read when the tap happens rather than saved at bind
                    // time, so the position passed on follows rows that moved after they were
                    // bound.
                    childClickListener.onValuationClick(getLayoutPosition());
                    break;
                case R.id.tv_course_layout_view_valuation:
                    childClickListener.onViewValuationClick(getLayoutPosition());
                    break;
            }
        }

        @Override
        public void a(OrderCommentDTO item, int position) {
            ImageLoader2.load(item.getImg(), pCourseLayoutMapIv);
            // A courseId of 0 replaces item.getTitle() with a fixed deleted-course message.
            if (item.getCourseId() == 0) {
                pCourseLayoutTitleTv.setText("课程已删除");
            } else {
                pCourseLayoutTitleTv.setText(item.getTitle());
            }
            pCourseLayoutSubtitleTv.setText(item.getSubTitle());
            // Exactly one of the two action views ends up visible, and the price view is hidden in
            // both branches.
            if (item.getIsComment() == 1) {//已评论
                pCourseLayoutViewValuationTv.setVisibility(View.VISIBLE);
                pCourseLayoutValuationTv.setVisibility(View.GONE);
                pCourseLayoutPriceTv.setVisibility(View.GONE);
            } else if (item.getIsComment() == 2) {//去评论
                pCourseLayoutValuationTv.setVisibility(View.VISIBLE);
                pCourseLayoutViewValuationTv.setVisibility(View.GONE);
                pCourseLayoutPriceTv.setVisibility(View.GONE);
            }
        }
    }

    public interface OnChildClickListener {
        void onValuationClick(int position);

        void onViewValuationClick(int position);
    }

    public void setOnChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }
}
