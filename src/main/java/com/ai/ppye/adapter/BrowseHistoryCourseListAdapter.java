/*
 * Lists browsed courses in either a plain or an editable layout and keeps a selection for the
 * editable one. The adapter-wide viewType picks the layout for every row. In edit mode each row
 * shows a selected or unselected mark, chosen from selectedItems. Selection is keyed by list
 * position and stores the course id. Every selection change re-renders the list, and selectAll,
 * toggleSelect and clearSelection also post the new selected count on the default EventBus.
 * deleteSelected removes the chosen courses from items and then clears the selection.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.BrowseHistoryCourseDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader2;
import org.greenrobot.eventbus.EventBus;

public class BrowseHistoryCourseListAdapter extends MutiRecyclerAdapter<BrowseHistoryCourseDTO> {

    public Context context;
    /**
     * 0 picks the plain course layout and 1 the editable one; see onCreateViewHolder.
     */
    public int viewType = 0;
    /**
     * Maps each list position to the course id stored there; the key set alone decides which rows
     * count as selected.
     */
    public LongSparseArray<Long> selectedItems = new LongSparseArray<>();
    public List<BrowseHistoryCourseDTO> items;

    public BrowseHistoryCourseListAdapter(Context context, List<BrowseHistoryCourseDTO> items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Returns the live map rather than a copy, so any change the caller makes alters the adapter's
     * selection directly.
     */
    public LongSparseArray<Long> getSelectedArray() {
        return selectedItems;
    }

    /**
     * This method does not refresh the list, so the new layout applies only to rows that are
     * created after the next refresh.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {

            // Positions that are already selected are skipped and keep their stored ids; e.g. with
            // 3 items and position 1 selected, only 0 and 2 are added.
            if (selectedItems.indexOfKey(i) < 0) {
                selectedItems.put((long) i, items.get(i).getId());
            }
        }

        notifyDataSetChanged();

        // Post the updated selection count
        EventBus.getDefault().post(getSelectedCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so switching between plain and edit mode applies to the
        // whole list at once.
        return viewType;
    }

    public void deselect(int pos) {
        selectedItems.remove(pos);
        notifyDataSetChanged();
    }

    public void select(int pos) {
        selectedItems.put((long) pos, items.get(pos).getId());
        notifyDataSetChanged();
    }

    public void toggleSelect(int pos) {
        // A negative index means pos is not yet a key, so the row becomes selected; otherwise it
        // is removed.
        if (selectedItems.indexOfKey(pos) < 0) {
            select(pos);
        } else {
            deselect(pos);
        }

        // Post the updated selection count
        EventBus.getDefault().post(getSelectedCount());
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();

        // Post the updated selection count
        EventBus.getDefault().post(getSelectedCount());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        if (viewType == 0) {
            viewHolder = new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_course, parent, false));
        } else if (viewType == 1) {
            viewHolder = new CourseEditViewHolder(LayoutInflater.from(context).inflate(R.layout.item_browse_history_course_edit, parent, false));
        }

        return viewHolder;
    }

    public class CourseViewHolder extends BaseViewHolder<BrowseHistoryCourseDTO> {

        @BindView(R.id.iv_course_layout_map)
        public ImageView ivCourseLayoutMap;
        @BindView(R.id.tv_course_layout_title)
        public TextView tvCourseLayoutTitle;
        @BindView(R.id.tv_course_layout_subtitle)
        public TextView tvCourseLayoutSubtitle;
        @BindView(R.id.tv_course_layout_price)
        public TextView tvCourseLayoutPrice;

        public CourseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(BrowseHistoryCourseDTO item, int position) {
            tvCourseLayoutTitle.setText(item.getTitle());

            tvCourseLayoutSubtitle.setVisibility(View.VISIBLE);
            tvCourseLayoutSubtitle.setText(item.getSubTitle());
            tvCourseLayoutPrice.setVisibility(View.VISIBLE);
            // The price is printed with a fixed .00 suffix, so a price whose text is 25 shows as
            // "￥ 25.00".
            tvCourseLayoutPrice.setText("￥ " + item.getPrice() + ".00");

            ImageLoader2.loadImage(item.getImg(), ivCourseLayoutMap);
        }
    }

    public class CourseEditViewHolder extends BaseViewHolder<BrowseHistoryCourseDTO> {

        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.iv_course_layout_map)
        public ImageView ivCourseLayoutMap;
        @BindView(R.id.tv_course_layout_title)
        public TextView tvCourseLayoutTitle;
        @BindView(R.id.tv_course_layout_subtitle)
        public TextView tvCourseLayoutSubtitle;
        @BindView(R.id.tv_course_layout_price)
        public TextView tvCourseLayoutPrice;


        public CourseEditViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(BrowseHistoryCourseDTO item, int position) {
            tvCourseLayoutTitle.setText(item.getTitle());

            tvCourseLayoutSubtitle.setVisibility(View.VISIBLE);
            tvCourseLayoutSubtitle.setText(item.getSubTitle());

            tvCourseLayoutPrice.setVisibility(View.VISIBLE);
            tvCourseLayoutPrice.setText("￥ " + item.getPrice() + ".00");

            ImageLoader2.loadImage(item.getImg(), ivCourseLayoutMap);

            // The mark is looked up by the row's position rather than by the course id, which is
            // why the selection keys must stay in step with items.
            if (selectedItems.indexOfKey(position) >= 0) {
                ivSelect.setImageResource(R.drawable.b9_ic_round_s);
            } else {
                ivSelect.setImageResource(R.drawable.b9_ic_round);
            }
        }
    }

    /**
     * Collects the item at every selected position first and removes them all afterwards, so
     * earlier removals cannot shift positions that are still to be read.
     */
    public void deleteSelected() {
        LongSparseArray<Long> selectedItems = getSelectedArray();
        List<BrowseHistoryCourseDTO> longSparseArrayList = new ArrayList<>();

        for (int i = 0; i < selectedItems.size(); i++) {
            int position = (int) selectedItems.keyAt(i);
            longSparseArrayList.add(items.get(position));
        }

        items.removeAll(longSparseArrayList);
        // The selection has to be cleared because its keys are positions in the old list.
        // clearSelection also refreshes the rows and posts a count of 0.
        clearSelection();
    }
}
