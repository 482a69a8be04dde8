/*
 * Shows the review a user left on an ordered course. The course header comes from the
 * OrderCommentDTO in the launch Bundle, while the review's status, text, stars and images come
 * from a detail request the presenter sends for courseId. initData2 prepares the image list and
 * its horizontal RecyclerView before sending the request. showCommentDetail then stores the
 * answer, binds text and rating, refills the image list in place and notifies the adapter.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ViewEvaluationListAdapter;
import com.ai.ppye.dto.CourseCommentDetailDTO;
import com.ai.ppye.dto.OrderCommentDTO;
import com.ai.ppye.presenter.ViewEvaluationPresenter;
import com.ai.ppye.view.ViewEvaluationView;
import com.norsarix.library.activity.MBaseActivity;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.StringUtils2;

/**
 * 查看评价页面
 */
public class ViewEvaluationActivity extends MBaseActivity<ViewEvaluationPresenter> implements ViewEvaluationView {
    @BindView(R.id.iv_course_layout_map)
    public ImageView pCourseLayoutMapIv;
    @BindView(R.id.tv_course_layout_title)
    public TextView pCourseLayoutTitleTv;
    @BindView(R.id.tv_course_layout_subtitle)
    public TextView pCourseLayoutSubtitleTv;
    @BindView(R.id.tv_view_evaluation_status)
    public TextView pViewEvaluationStatusTv;
    @BindView(R.id.rab_view_evaluation_rating)
    public BaseRatingBar pViewEvaluationRatingRab;
    @BindView(R.id.tv_view_evaluation_content)
    public TextView pViewEvaluationContentTv;
    @BindView(R.id.rv_view_evaluation_list)
    public RecyclerView pViewEvaluationListRv;
    @BindView(R.id.rl_view_evaluation_failure_reason)
    public RelativeLayout pViewEvaluationFailureReasonRl;
    @BindView(R.id.tv_view_evaluation_failure_reason)
    public TextView pViewEvaluationFailureReasonTv;

    public OrderCommentDTO orderComment;
    public long courseId;

    public List<String> imageUrls;

    public ViewEvaluationListAdapter listAdapter;

    public CourseCommentDetailDTO commentDetail;

    /**
     * Only the DTO is put in the Bundle, so handleExtras takes courseId from it.
     */
    public static void start(OrderCommentDTO orderCommentDTO) {
        Bundle data = new Bundle();
        data.putParcelable("orderCourseDTO", orderCommentDTO);
        ActivityNavigator.startActivity(data, ViewEvaluationActivity.class);
    }

    @OnClick({2131296390})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_evaluation;
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("查看评价");
        // Without a DTO the course header stays as laid out.
        if (orderComment != null) {
            ImageLoader4.getInstance().loadCircle(orderComment.getImg(), pCourseLayoutMapIv);
            pCourseLayoutTitleTv.setText(orderComment.getTitle());
            pCourseLayoutSubtitleTv.setText(orderComment.getSubTitle());
        }
        // ensureImageList must precede initEvaluationList, so the adapter is built with a non-null
        // list that parseCommentImages later refills.
        ensureImageList();

        initEvaluationList();

        // The request goes out last because showCommentDetail calls
        // listAdapter.notifyDataSetChanged, which needs the adapter created above.
        presenter.requestCommentDetail(courseId);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        orderComment = bundle.getParcelable("orderCourseDTO");
        // Without a DTO, courseId falls back to the "courseId" extra; a missing key reads as 0.
        if (orderComment != null) {
            this.courseId = orderComment.getCourseId();
        } else {
            this.courseId = bundle.getLong("courseId");
        }
    }

    /**
     * Parse comment images from url string
     */
    public final void parseCommentImages() {
        String imgUrlString = commentDetail.getCommentImg();
        if (!StringUtils2.isEmpty(imgUrlString)) {
            // URLs are separated by semicolons: "a.jpg;b.jpg" gives two entries, and String.split
            // drops trailing empty pieces, so "a.jpg;" gives one; when StringUtils2.isEmpty holds,
            // the list keeps its old contents.
            String[] images = imgUrlString.split(";");
            List<String> imageList = new ArrayList<>(images.length);
            Collections.addAll(imageList, images);
            if (imageUrls != null) {
                // The contents are replaced in place instead of assigning a new list, so the
                // instance given to the adapter is the one refilled.
                imageUrls.clear();
                imageUrls.addAll(imageList);
            }
        }
    }

    public final void ensureImageList() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
    }

    /**
     * Show comment detail
     */
    public final void bindCommentDetail() {
        // Only status 3, a failed review, changes the layout, by revealing the failure-reason row;
        // statuses 1, 2 and any other value leave it as laid out.
        switch (commentDetail.getStatus()) {
            case 1:
                break;
            case 2:
                break;
            case 3://审核失败
                pViewEvaluationFailureReasonRl.setVisibility(View.VISIBLE);
                pViewEvaluationFailureReasonTv.setText("");
                break;
        }
        pViewEvaluationContentTv.setText(commentDetail.getContent());
        pViewEvaluationRatingRab.setRating(commentDetail.getStar());
    }

    public final void initEvaluationList() {
        listAdapter = new ViewEvaluationListAdapter(imageUrls, R.layout.item_add_evaluation);
        // The horizontal layout lays the comment images out in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        pViewEvaluationListRv.setLayoutManager(manager);
        pViewEvaluationListRv.setAdapter(listAdapter);
    }

    @Override
    public void showCommentDetail(CourseCommentDetailDTO commentDetail) {
        // Text and rating are bound first, then the images are parsed, and the notify comes last
        // so the adapter redraws with the refilled list.
        this.commentDetail = commentDetail;
        bindCommentDetail();
        parseCommentImages();
        listAdapter.notifyDataSetChanged();
    }
}
