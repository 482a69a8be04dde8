/*
 * Shows course categories as rows with an image and a name, inflated from item_studyclassifylist.
 * The last row always shows a fixed drawable and the text 全部课程, so the last entry's own image and
 * name never appear.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseClassifyDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class StudyClassifyListAdapter extends MutiRecyclerAdapter<CourseClassifyDTO> {

    /**
     * The context argument is not kept; inflation uses the parent view's context instead.
     */
    public StudyClassifyListAdapter(Context context, List<CourseClassifyDTO> data) {
        super(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studyclassifylist, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<CourseClassifyDTO> {

        @BindView(R.id.iv_image)
        public ImageView mIvImage;
        @BindView(R.id.tv_content)
        public TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(CourseClassifyDTO data, int position) {
            ImageLoader2.load(data.getImg(), mIvImage);
            mTvContent.setText(data.getName());
            // Example: with 8 entries, position 7 first has its own image requested and its name
            // set, and both are then replaced by the fixed drawable and text.
            if (position == StudyClassifyListAdapter.this.getData().size() - 1) {
                ImageLoader2.load(R.drawable.c1_ic_5, mIvImage);
                mTvContent.setText("全部课程");
            }
        }
    }
}
