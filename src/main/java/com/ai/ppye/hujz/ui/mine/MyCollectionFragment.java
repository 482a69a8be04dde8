/*
 * Pages the current user's collected items of one kind and opens the detail screen that fits the
 * kind when a row is tapped. The kind is stored in the arguments by newInstance and read back in
 * restoreState, then turned into the server's type code in createDataSource. The selection methods
 * pass through to the list adapter for the host MyCollectionActivity. Row check-box clicks report
 * the new selection state back to that activity, so the fragment must be hosted by it.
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
import com.ai.ppye.hujz.adapter.MyCollectionListAdapter;
import com.ai.ppye.hujz.common.CommonLazyPageListFragment;
import com.ai.ppye.hujz.http.api.dto.MyCollection;
import com.ai.ppye.ui.home.DynamicDetailsActivity;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.ui.test.SongPlayActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.CollectionItem;
import io.reactivex.Observable;

public class MyCollectionFragment extends CommonLazyPageListFragment<MyCollectionListAdapter, CollectionItem> {
    public static final int INFORMATION = 1;
    public static final int DYNAMIC = 2;
    public static final int SING = 3;
    public static final int COURSE = 4;
    /**
     * One of the PageArg constants. It picks both the request type and the detail screen a row
     * opens.
     */
    public int pageType;

    @IntDef({INFORMATION, DYNAMIC, SING, COURSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageArg {
    }

    /**
     * The page type is stored under the PageArg class name, and restoreState reads it back with
     * that same key.
     */
    public static MyCollectionFragment newInstance(@PageArg int pageType) {
        Bundle args = new Bundle();
        args.putInt(PageArg.class.getName(), pageType);

        MyCollectionFragment fragment = new MyCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        super.restoreState(state);

        pageType = state.getInt(PageArg.class.getName());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @NonNull
    @Override
    public Observable<List<CollectionItem>> createDataSource() {
        int type;

        // Server collection type per tab: 资讯 1，动态 4，歌曲 3，课程 2
        type = pageType == 1 ? 1 : 0;
        type = pageType == 2 ? 4 : type;
        type = pageType == 3 ? 3 : type;
        type = pageType == 4 ? 2 : type;
        return apiHelper.myCollection(pageIndex, pageSize, type);
    }

    @Override
    public void setupList() {
        super.setupList();

        // Each tab reads a different field of the tapped row's collection: informationId, id,
        // classb with className, or courseId.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (pageType == INFORMATION) {
                InformPostDetailActivity.launch(2, ((MyCollectionListAdapter) adapter).getData().get(position).getCollection().getInformationId());
            }
            if (pageType == DYNAMIC) {
                DynamicDetailsActivity.startDynamicDetails(((MyCollectionListAdapter) adapter).getData().get(position).getCollection().getId());
            }
            if (pageType == SING) {
                MyCollection collection = ((MyCollectionListAdapter) adapter).getData().get(position).getCollection();
                Long classb = collection.getClassb();
                String className = collection.getClassName();
                SongPlayActivity.start(classb, className);
            }
            if (pageType == COURSE) {
                CourseDetailsActivity.startCourseDetails(((MyCollectionListAdapter) adapter).getData().get(position).getCollection().getCourseId());
            }
        });

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Only the three item check-box ids cause an update. The host's check-all box and
            // delete count are recomputed from the adapter after each toggle.
            if (view.getId() == R.id.cb_rough_dynamic_news_choose
                    || view.getId() == R.id.cb_song_choose
                    || view.getId() == R.id.cb_course_choose) {
                ((MyCollectionActivity) hostActivity).setCheckAll(isAllSelected());
                ((MyCollectionActivity) hostActivity).updateDeleteText(getSelectedCount());
            }
        });
    }

    public void deselectAll() {
        adapter.setAllSelected(false);
    }

    public void selectAll() {
        adapter.setAllSelected(true);
    }

    public void enterEditMode() {
        adapter.setEditMode(true);
    }

    public void exitEditMode() {
        adapter.setEditMode(false);
    }

    public List<Long> getSelectedIds() {
        return ((MyCollectionListAdapter) adapter).getSelectedIds();
    }

    public int getSelectedCount() {
        return adapter.getSelectedCount();
    }

    public boolean isAllSelected() {
        return adapter.isAllSelected();
    }

    /**
     * Removes the selected rows from the adapter. The activity calls this only after the server
     * delete has succeeded.
     */
    public void clearSelection() {
        adapter.deleteSelected();
    }

    @NonNull
    @Override
    public MyCollectionListAdapter createAdapter(List<CollectionItem> data) {
        return new MyCollectionListAdapter(data);
    }
}
