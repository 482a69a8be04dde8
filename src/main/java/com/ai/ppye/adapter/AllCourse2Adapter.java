/*
 * Shows course categories. MutiRecyclerAdapter holds the CourseClassifyDTO list,
 * onCreateViewHolder inflates item_studyclassifylist for each row, and the ViewHolder loads the
 * category image through ImageLoader2 and sets the category name.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseClassifyDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

/**
 * Grid of every course category: image and name, each cell its own category.
 */
public class AllCourse2Adapter extends MutiRecyclerAdapter<CourseClassifyDTO> {

    public AllCourse2Adapter(Context context, List<CourseClassifyDTO> data) {
        super(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row gets layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studyclassifylist, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<CourseClassifyDTO> {

        public ImageView mIvImage;
        public TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
            // Both views are found once per holder, so rebinding a recycled row does no lookup.
            mIvImage = view.findViewById(R.id.iv_image);
            mTvContent = view.findViewById(R.id.tv_content);
        }

        @Override
        public void a(CourseClassifyDTO data, int position) {
            ImageLoader2.load(data.getImg(), mIvImage);
            mTvContent.setText(data.getName());
        }
    }
}
