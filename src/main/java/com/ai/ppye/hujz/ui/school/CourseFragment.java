/*
 * Shows a lazily loaded course list inside SchoolFragment in one of two modes set by courseType:
 * type 1 loads recommendations and then the course index built from them, and type 2 loads one
 * classification's courses page by page. restoreState fills courseType and courseId from the
 * bundle written by the factory methods, and createDataSource and setupList read those fields to
 * pick the request and the styling. Item clicks open course details, and child-view clicks open
 * the classification list or a trial player. A courseRefreshAction event forces a reload.
 */
package com.ai.ppye.hujz.ui.school;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.adapter.CourseListAdapter;
import com.ai.ppye.hujz.common.CommonLazyPageListFragment;
import com.ai.ppye.hujz.http.api.dto.CourseIndex;
import com.ai.ppye.hujz.http.api.dto.Recommend;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.ui.study.CourseListActivity;
import com.ai.ppye.ui.study.CourseVideoActivity;
import com.ai.ppye.ui.test.CourseDisplayActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import io.reactivex.Observable;
import unnamed.BroadcastActions;
import unnamed.ColorUtils;
import unnamed.CourseMultiItem;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;

public class CourseFragment extends CommonLazyPageListFragment<CourseListAdapter, CourseMultiItem> {

    /**
     * Selects the data source and list styling; 1 and 2 are the handled values, and any other
     * value gives an empty list.
     */
    public int courseType;
    /**
     * Classification id, read from the bundle only when courseType is 2; it stays 0 otherwise.
     */
    public long courseId;

    /**
     * Only its class name is used, as the bundle key for courseType, so source retention is
     * enough.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArgumentKey {
    }

    /**
     * Builds a classification-mode fragment; the id goes under "id", which restoreState reads only
     * when type is 2, so any other type ignores it.
     */
    public static CourseFragment newInstanceWithId(long id, int type) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt(ArgumentKey.class.getName(), type);

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds a fragment without an id, so courseId stays 0; SchoolFragment uses this with type 1.
     */
    public static CourseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ArgumentKey.class.getName(), type);

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @NonNull
    @Override
    public Observable<List<CourseMultiItem>> createDataSource() {
        // Starts as Observable.empty() so an unknown courseType yields an empty source rather than
        // null. Type 1 chains the courseIndex request after the recommend request; type 2 is paged
        // with pageIndex and pageSize.
        Observable<List<CourseMultiItem>> empty = Observable.empty();
        empty = courseType == 1
                ? apiHelper.recommend().flatMap(recommends -> apiHelper.courseIndex(recommends)) : empty;
        empty = courseType == 2
                ? apiHelper.courseByCourseClassification(courseId, pageIndex, pageSize) : empty;
        return empty;
    }

    @Override
    public void setupList() {
        // Refresh and load-more are off because the enclosing SchoolFragment owns pull-to-refresh,
        // and reloads arrive through courseRefreshAction instead.
        super.setRefreshEnabled(false);
        super.setLoadMoreEnabled(false);
        super.setupList();

        // Only the classification list (type 2) gets the bottom divider; the type-1 list has none.
        if (ObjectUtils.equals(courseType, 2)) {
            recyclerView.addItemDecoration(new CourseDividerDecoration(getContext()));
        }

        adapter.setOnItemClickListener((adapter, view, position) -> {
            CourseMultiItem courseMultiItem = ((CourseListAdapter) this.adapter).getData().get(position);
            // Items of type 1 do not open details.
            if (courseMultiItem.getItemType() == 1) {
                return;
            }
            CourseIndex.CourseClassDtosBean courseClass = courseMultiItem.getCourseClass();
            Recommend recommend = ((CourseListAdapter) this.adapter).getData().get(position).getRecommend();
            // A recommend id takes priority over a course-class id, and with neither present the
            // id is 0. For example, courseClass id 5 with recommend id 9 opens 9, and courseClass
            // 5 with no recommend opens 5.
            long courseId = ObjectUtils.isNotEmpty(courseClass) ? ObjectUtils.getOrDefault(courseClass.getId(), 0L) : 0L;
            courseId = ObjectUtils.isNotEmpty(recommend) ? ObjectUtils.getOrDefault(recommend.getId(), 0L) : courseId;
            CourseDetailsActivity.startCourseDetails(courseId);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseMultiItem courseMultiItem = ((CourseListAdapter) this.adapter).getData().get(position);
            if (view.getId() == R.id.tv_course_classify_more) {
                // The classification list opens only when isLoggedInOrRedirect returns true.
                if (LoginHelper.isLoggedInOrRedirect()) {
                    CourseListActivity.start(courseMultiItem.getId(), courseMultiItem.getTitle());
                }
            }
            if (view.getId() == R.id.tv_course_audition) {
                // The item's selected flag is passed on as the trial flag to whichever player
                // opens.
                boolean isTry = courseMultiItem.isSelected();

                CourseIndex.CourseClassDtosBean courseClass = ((CourseListAdapter) this.adapter).getData().get(position).getCourseClass();
                Recommend recommend = ((CourseListAdapter) this.adapter).getData().get(position).getRecommend();
                int courseClassType = 0;
                long courseId = 0;
                if (ObjectUtils.isNotEmpty(courseClass)) {
                    courseClassType = ObjectUtils.getOrDefault(courseClass.getType(), 0);
                    courseId = ObjectUtils.getOrDefault(courseClass.getId(), 0L);
                }
                // As with item clicks, recommend overrides courseClass for both type and id; a
                // null or missing type falls back to 0, which opens CourseDisplayActivity.
                if (ObjectUtils.isNotEmpty(recommend)) {
                    courseClassType = ObjectUtils.getOrDefault(recommend.getType(), 0);
                    courseId = ObjectUtils.getOrDefault(recommend.getId(), 0L);
                }
                if (courseClassType == 2) {
                    //视频
                    CourseVideoActivity.start(courseId, isTry);
                } else {
                    CourseDisplayActivity.launch(courseId, isTry);
                }
            }
        });
    }

    @Override
    public CourseListAdapter createAdapter(List<CourseMultiItem> list) {
        return new CourseListAdapter(list);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Reads the same keys the factory methods wrote; courseId is loaded only for type 2,
        // matching the only branch of createDataSource that uses it.
        courseType = savedInstanceState.getInt(ArgumentKey.class.getName());
        if (courseType == 2) {
            courseId = savedInstanceState.getLong("id");
        }
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        super.bindViews(savedInstanceState, contentView);

        LiveEventBus
                .get()
                .with(BroadcastActions.courseRefreshAction)
                .observe(this, o -> {
                    // Sets lazyState to 2 before onLazyLoad() so the reload runs as a refresh.
                    // SchoolFragment posts this action on pull-to-refresh.
                    lazyState = 2;
                    onLazyLoad();
                });
    }

    /**
     * Gives every position the same #F7F7F7 bottom line, whatever itemPosition is.
     */
    public class CourseDividerDecoration extends Y_DividerItemDecoration {

        public CourseDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            builder.setBottomSideLine(true, ColorUtils.parseColor("#F7F7F7"), 1F, 0F, 0F);
            return builder.create();
        }
    }
}
