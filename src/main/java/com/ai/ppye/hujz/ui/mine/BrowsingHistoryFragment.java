/*
 * Lists one kind of browsing record, chosen by type: 1 for news, 2 for courses, paged from the
 * server through myBrowseRecord. Tapping a row opens the matching detail screen. Edit-mode
 * selection lives in the adapter; this fragment passes the host activity's commands to it and
 * reports changes back. Ticking a row's check box updates the host's check-all state and delete
 * count.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.adapter.BrowsingHistoryListAdapter;
import com.ai.ppye.hujz.common.CommonLazyPageListFragment;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.study.CourseDetailsActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import io.reactivex.Observable;
import unnamed.BrowseRecordItem;

/**
 * 浏览历史资讯Fragment和课程Fragment
 */
public class BrowsingHistoryFragment extends CommonLazyPageListFragment<BrowsingHistoryListAdapter, BrowseRecordItem> {

    public int type;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({1, 2}) // 1.资讯
    // 2.课程
    public @interface type {}

    public static BrowsingHistoryFragment newInstance(@type int type) {

        final Bundle arguments = new Bundle();
        // The key is the annotation's class name, and restoreState reads type back under the same
        // key.
        arguments.putInt(type.class.getName(), type);
        final BrowsingHistoryFragment fragment = new BrowsingHistoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

        super.restoreState(savedInstanceState);
        type = savedInstanceState.getInt(type.class.getName());
    }

    @Override
    public void setupList() {

        super.setupList();
        adapter.setOnItemClickListener((_adapter, _view, position) -> {

            // Type 1 opens the news detail by information id and type 2 opens the course detail by
            // course id; any other value does nothing.
            if (type == 1) {

                InformPostDetailActivity.launch(2,
                        adapter.getData().get(position).getRecord().getInformationId());
            }
            if (type == 2) {

                CourseDetailsActivity.startCourseDetails(adapter.getData().get(position).getRecord().getCourseId());
            }
        });
        adapter.setOnItemChildClickListener(((_adapter, _view, position) -> {
            // The check box in either row layout, news or course, triggers the sync. Check-all
            // follows whether every row is selected, and the delete label shows the selected
            // count.
            if (_view.getId() == R.id.cb_rough_dynamic_news_choose ||
                _view.getId() == R.id.cb_course_choose) {

                ((BrowsingHistoryActivity) hostActivity).setCheckAll(isAllChecked());
                ((BrowsingHistoryActivity) hostActivity).updateDeleteButton(getSelectedCount());
            }
        }));
    }

    @Override
    public BrowsingHistoryListAdapter createAdapter(List<BrowseRecordItem> data) {

        return new BrowsingHistoryListAdapter(data);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {

        return new LinearLayoutManager(getContext());
    }

    @Override
    @NonNull
    public Observable<List<BrowseRecordItem>> createDataSource() {

        // type maps straight to the server's info type, 1 or 2; any other value sends 0. Paging
        // uses the inherited pageIndex and pageSize.
        int infoType = 0;
        if (type == 1) infoType = 1;
        if (type == 2) infoType = 2;
        return apiHelper.myBrowseRecord(pageIndex, pageSize, infoType);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    public void uncheckAll() {

        adapter.setAllSelected(false);
    }

    public void checkAll() {

        adapter.setAllSelected(true);
    }

    public void showEditMode() {

        adapter.setEditMode(true);
    }

    public void hideEditMode() {

        adapter.setEditMode(false);
    }

    public List<Long> getSelectedIds() {

        return adapter.getSelectedIds();
    }

    public int getSelectedCount() {

        return adapter.getSelectedCount();
    }

    public boolean isAllChecked() {

        return adapter.isAllSelected();
    }

    /**
     * Removes the selected rows from the adapter. The activity calls it only after the server has
     * accepted the deletion.
     */
    public void removeSelected() {

        adapter.deleteSelected();
    }
}
