/*
 * Lays out a mixed browse-history list in which each row's entry in viewTypes picks one of four
 * row layouts: news, editable news, course or editable course. Only the two course holders change
 * anything when they are filled, and all they do is make the price view visible. The news holders
 * leave their inflated rows as they are.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

public class BrowseHistoryListAdapter extends MutiRecyclerAdapter<Integer> {

    public Context context;
    /**
     * Holds one entry per row position. Values 0 to 3 each pick a layout, and any other value
     * falls back to the plain news row.
     */
    public List<Integer> viewTypes;

    @Override
    public int getItemViewType(int position) {
        // viewTypes must have an entry for every position asked for, or get throws
        // IndexOutOfBoundsException.
        return viewTypes.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        switch (viewType) {
            case 0:
                viewHolder = new NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_news, parent, false));
                break;
            case 1:
                viewHolder = new NewsEditViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_news_edit, parent, false));
                break;
            case 2:
                viewHolder = new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_course, parent, false));
                break;
            case 3:
                viewHolder = new CourseEditViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_course_edit, parent, false));
                break;
            // An unknown type still gets a holder, the plain news layout, instead of none.
            default:
                viewHolder = new NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_news, parent, false));
                break;
        }

        return viewHolder;
    }

    public class NewsViewHolder extends BaseViewHolder<Integer> {
        public NewsViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void a(Integer item, int position) {

        }
    }

    public class NewsEditViewHolder extends BaseViewHolder<Integer> {
        public NewsEditViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void a(Integer item, int position) {

        }
    }

    public class CourseViewHolder extends BaseViewHolder<Integer> {

        @BindView(R.id.tv_course_layout_price)
        public TextView pCourseLayoutPriceTv;

        public CourseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(Integer item, int position) {
            // The price view is shown on every fill, so a recycled row always displays it.
            pCourseLayoutPriceTv.setVisibility(View.VISIBLE);
        }
    }

    public class CourseEditViewHolder extends BaseViewHolder<Integer> {

        @BindView(R.id.tv_course_layout_price)
        public TextView pCourseLayoutPriceTv;

        public CourseEditViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(Integer item, int position) {
            pCourseLayoutPriceTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Protected, so only code in this package or a subclass can create the adapter.
     */
    protected BrowseHistoryListAdapter() {
        // The adapter starts with no data list.
        super(null);
    }
}
