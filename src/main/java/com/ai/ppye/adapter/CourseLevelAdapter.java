/*
 * Shows a strip of star icons, one item per string in the list it is given. A non-empty string
 * draws the c5_star_s drawable, and an empty or null string draws c5_star. CourseCommentAdapter
 * uses this by encoding filled slots as "s" and unfilled ones as "". Items are inflated from
 * item_courselevel.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

/**
 * Desc:课程星级评分
 */
public class CourseLevelAdapter extends MutiRecyclerAdapter<String> {

    public CourseLevelAdapter(Context context, List<String> list) {
        super(list);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_courselevel, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.iv_image)
        public ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String data, final int position) {
            // TextUtils.isEmpty treats null and "" alike, so both give the c5_star image. Each
            // branch sets an image, so a reused view never keeps the previous star.
            if (!TextUtils.isEmpty(data)) {
                iv_image.setImageResource(R.drawable.c5_star_s);
            } else {
                iv_image.setImageResource(R.drawable.c5_star);
            }
        }
    }
}
