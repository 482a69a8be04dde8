/*
 * Shows the course list for one classification inside a CourseFragment. start() packs the
 * classification id and name into a bundle. restoreState reads them back, getTitleText shows the
 * name, and bindViews adds the fragment built from classId. bindViews and getTitleText use the
 * restored values, so they need restoreState to run first.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonTitleActivity;
import com.ai.ppye.hujz.ui.school.CourseFragment;

import unnamed.ActivityNavigator;
import unnamed.FragmentUtil;

public class CourseListActivity extends CommonTitleActivity {
    public long classId;
    public String classifyName;

    /**
     * The Long id is unboxed by putLong, so null throws NullPointerException.
     */
    public static void start(Long id, String classifyName) {
        Bundle bundle = new Bundle();
        bundle.putString("classifyName", classifyName);
        bundle.putLong("id", id);
        ActivityNavigator.startActivity(bundle, CourseListActivity.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public CharSequence getTitleText() {
        return classifyName;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // A missing id gives 0, and a missing name gives a null title.
        classId = savedInstanceState.getLong("id", 0);
        classifyName = savedInstanceState.getString("classifyName");
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        // The fragment is created with the restored classId and a second argument of 2, and is
        // added to fl_course_list_container.
        CourseFragment courseFragment = CourseFragment.newInstanceWithId(classId, 2);
        FragmentUtil.add(getSupportFragmentManager(),
                courseFragment, R.id.fl_course_list_container, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void setListeners() {

    }
}
