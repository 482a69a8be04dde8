/*
 * Lists all course categories in a three-column grid with divider lines and opens a category's
 * course list on tap. initData2 creates the backing list and the adapter built on it, sets up the
 * grid and asks the presenter for categories. showCourseClassify appends what arrives and
 * refreshes the adapter, and the click listener reads the same list by position, so list and
 * adapter must stay in step.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.AllCourse2Adapter;
import com.ai.ppye.dto.CourseClassifyDTO;
import com.ai.ppye.presenter.AllCoursePresenter;
import com.ai.ppye.view.AllCourseView;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

public class AllCourseActivity extends MBaseActivity<AllCoursePresenter> implements AllCourseView {


    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private AllCourse2Adapter courseAdapter;
    /**
     * The same instance is handed to the adapter, so changes here show after notifyDataSetChanged.
     */
    private List<CourseClassifyDTO> courseList;

    @Override
    public void handleExtras(Bundle extras) {

    }

    public static void start() {
        ActivityNavigator.startActivity(AllCourseActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("全部课程");
        courseList = new ArrayList<>();
        courseAdapter = new AllCourse2Adapter(activity, courseList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(courseAdapter);

        presenter.loadAllCourses();
    }

    @Override
    public void initListener() {
        courseAdapter.setOnItemClickListener((v, p) -> {
            CourseClassifyDTO data = courseList.get(p);
            // Position p indexes courseList directly, which holds while the adapter shows that
            // list in order.
            CourseListActivity.start(data.getId(), data.getName());
        });
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void showCourseClassify(List<CourseClassifyDTO> list) {
        // A null or empty answer leaves the grid unchanged; new items are appended after any
        // already shown.
        if (null != list && list.size() > 0) {
            courseList.addAll(list);
            courseAdapter.notifyDataSetChanged();
        }
    }

    class GridDividerDecoration extends Y_DividerItemDecoration {

        public GridDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int parentPosition) {
            // Every cell gets the same right and bottom lines whatever its position, so the grid
            // shows lines between and below cells.
            return new Y_DividerBuilder().setRightSideLine(true, 0, 1f, 0f, 0f).setBottomSideLine(true, 0, 1f, 0f, 0f).create();
        }

    }
}
