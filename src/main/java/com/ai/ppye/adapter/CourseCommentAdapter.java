/*
 * Shows course comments as list rows. Each row gets the commenter's avatar, name, formatted time
 * and text, a horizontal strip of star images from a nested CourseLevelAdapter, and a three-column
 * grid of attached images from PostCommiteImageAdapter. The Context given to the constructor is
 * kept because the nested adapters and layout managers are created anew each time a row is filled
 * in the holder's a method. Rows are inflated from item_coursecomment without being attached to
 * the parent.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseDetailDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ImageLoader2;
import unnamed.DateFormatUtils;
import unnamed.ObjectUtils;

/**
 * Desc:课程评论
 */
public class CourseCommentAdapter extends MutiRecyclerAdapter<CourseDetailDTO.CourseCommentDtoListBean> {


    /**
     * Used by every row fill to build the nested star and image adapters and their layout
     * managers.
     */
    public Context context;

    public CourseCommentAdapter(Context context, List<CourseDetailDTO.CourseCommentDtoListBean> list) {
        super(list);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coursecomment, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<CourseDetailDTO.CourseCommentDtoListBean> {
        @BindView(R.id.levelrecyclew)
        public RecyclerView mLevelrecyclew;
        @BindView(R.id.imagerecyclerview)
        public RecyclerView mImagerecyclerview;
        @BindView(R.id.ci_head)
        public CircleImageView mCiHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_content)
        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(CourseDetailDTO.CourseCommentDtoListBean data, final int position) {
            ImageLoader2.loadImage(data.getCommentAvatar(), mCiHead);
            mTvContent.setText(data.getCommentContent());
            mTvName.setText(data.getCommentNickname());
            // A null comment time is replaced by 0L before it is formatted with the year-to-second
            // pattern.
            String time = DateFormatUtils.format(ObjectUtils.getOrDefault(data.getCommentTime(), 0L), "yyyy-MM-dd HH:mm:ss");
            mTvTime.setText(time);
            int star = data.getCourseStar();
            List<String> list = new ArrayList<>();
            // Builds one list entry per star slot, where a non-empty string marks a filled star
            // and an empty string an unfilled one, as CourseLevelAdapter reads them. For star 3
            // the list is s, s, s, "", "" (five slots). For star 7 it holds seven s entries with
            // no padding. For 0 or a negative value it stays empty and no stars appear.
            if (star > 0) {
                if (star < 5) {
                    for (int i = 0; i < star; i++) {
                        list.add("s");
                    }
                    for (int i = 0; i < 5 - star; i++) {
                        list.add("");
                    }
                } else {
                    for (int i = 0; i < star; i++) {
                        list.add("s");
                    }
                }
            }
            // A fresh adapter and layout manager are set on every fill, so a reused row never
            // keeps the previous comment's stars.
            CourseLevelAdapter courseMuluAdapter = new CourseLevelAdapter(context, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mLevelrecyclew.setLayoutManager(layoutManager);
            mLevelrecyclew.setAdapter(courseMuluAdapter);
            String imgStr = data.getCommentImg();
            // Clearing the adapter first matters for reused rows: when this comment has no images,
            // the grid would otherwise go on showing the images of the comment bound before.
            mImagerecyclerview.setAdapter(null);
            if (!TextUtils.isEmpty(imgStr)) {
                // Image URLs arrive as one semicolon-separated string. For example, "a;b" gives
                // two grid cells, while split drops trailing empty pieces, so "a;" gives one.
                String[] imgs = imgStr.split(";");
                if (imgs != null && imgs.length > 0) {
                    ArrayList<String> imgStrList = new ArrayList<>(Arrays.asList(imgs));
                    PostCommiteImageAdapter imageAdapter = new PostCommiteImageAdapter(context, imgStrList);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    mImagerecyclerview.setLayoutManager(gridLayoutManager);
                    mImagerecyclerview.setAdapter(imageAdapter);
                }
            }
        }
    }
}
