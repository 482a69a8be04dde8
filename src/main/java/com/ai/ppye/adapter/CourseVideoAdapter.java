/*
 * Lists video course catalog entries, each with a title, a prefixed duration and a play button.
 * The button is selected only for the row whose adapter position equals selectedPosition while
 * playState equals 3. The two setters only store values, so rows must be bound again, for example
 * by notifying the adapter, before a change shows.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseCatalogDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.DateUtils;

public class CourseVideoAdapter extends BaseQuickAdapter<CourseCatalogDTO.CourseCatalogListBean, BaseViewHolder> {
    /**
     * Both fields start at 0, so before playState is set no row shows as selected.
     */
    public int selectedPosition;
    public int playState;

    public CourseVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseCatalogDTO.CourseCatalogListBean item) {
        helper.setText(R.id.tv_course_display_title, item.getTitle());

        if (selectedPosition == helper.getAdapterPosition() && playState == 3) {
            helper.getView(R.id.ib_course_display_play).setSelected(true);
        } else {
            helper.getView(R.id.ib_course_display_play).setSelected(false);
        }

        helper.setText(R.id.tv_course_display_length, "时长 " + DateUtils.formatDuration(item.getDuration()));
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
