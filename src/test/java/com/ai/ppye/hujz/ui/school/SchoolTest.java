/*
 * Tests the school tab's course centre. openSchool opens the main screen on that tab and waits for
 * the course list. The test then checks the banner and tabs, follows the all-courses tab into the
 * grid and one classification's list, and finally checks that a refresh updates the cart badge.
 * row is shared with other tests: it returns a laid-out row view at an adapter position, scrolling
 * until the RecyclerView has bound it.
 */
package com.ai.ppye.hujz.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.study.AllCourseActivity;
import com.ai.ppye.ui.study.CourseListActivity;

import org.junit.Test;

import unnamed.ApiRequests;

public class SchoolTest extends AppTestBase {

    /** Scrolls the list to the position as a user would (again while the list is still changing) and returns the row view there. */
    public static View row(RecyclerView rv, int position) throws Exception {
        // A one-element array lets the polling lambda hand the found holder out.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        try {
            waitFor(() -> {
                // The scroll is repeated on every poll, so a list whose data changes after the
                // first scroll still ends up at the position.
                rv.scrollToPosition(position);
                shown(rv);
                // findViewHolderForAdapterPosition is null until the row is bound and laid out,
                // which is the polled condition.
                return (holder[0] = rv.findViewHolderForAdapterPosition(position)) != null;
            });
        } catch (AssertionError e) {
            // The timeout is rethrown with the list's id name and size, so a list of size 0 is
            // easy to spot.
            throw new AssertionError("row " + position + " of " + rv.getResources().getResourceEntryName(rv.getId())
                    + " (" + rv.getWidth() + "x" + rv.getHeight() + ") not laid out");
        }
        return holder[0].itemView;
    }

    public static SchoolFragment openSchool() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        click(main.pRbMainSchool);
        SchoolFragment school = (SchoolFragment) main.fragments.get(1);
        // The course fragment and its adapter are created late; all three checks guard against
        // reading them too early.
        waitFor(() -> school.courseFragment != null && school.courseFragment.adapter != null
                && !school.courseFragment.adapter.getData().isEmpty());
        return school;
    }

    @Test
    public void courseCentre() throws Exception {
        login("13900000161");
        SchoolFragment school = openSchool();
        assertEquals(2, school.banner.getRealCount());
        String tabs = texts(school.tabRecycler);
        // texts ends every text with " | ", so endsWith puts 全部课程 as the last tab.
        assertTrue(tabs, tabs.contains("早教启蒙") && tabs.contains("亲子阅读") && tabs.endsWith("全部课程 | "));
        RecyclerView courses = school.courseFragment.recyclerView;
        // Rows 0 to 2 are fetched one by one through row, so rows below the screen are scrolled in
        // first.
        String shown = texts(row(courses, 0)) + texts(row(courses, 1)) + texts(row(courses, 2));
        assertTrue(shown, shown.contains("推荐") && shown.contains("0-3岁大脑发育指南"));

        // all courses: the last tab
        int last = school.tabAdapter.getData().size() - 1;
        click(row(school.tabRecycler, last).findViewById(R.id.fl_school_tab));
        AllCourseActivity all = next(school.getActivity(), AllCourseActivity.class);
        RecyclerView grid = all.findViewById(R.id.recyclerView);
        // The grid is filled asynchronously; its five classifications must all be there before row
        // 3 is read.
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals("英语启蒙 | ", texts(row(grid, 3)));

        // one classification, from the all-courses grid and from a tab
        click(row(grid, 0));
        CourseListActivity list = next(all, CourseListActivity.class);
        CourseFragment byClass = (CourseFragment) list.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !byClass.adapter.getData().isEmpty());
        // The classification tapped first in the grid gives the list screen its title.
        assertEquals("早教启蒙", list.getTitleText());
        String rows = texts(row(byClass.recyclerView, 0)) + texts(row(byClass.recyclerView, 1));
        assertTrue(rows, rows.contains("0-3岁大脑发育指南") && rows.contains("宝宝感统训练"));
        assertEquals(2, byClass.adapter.getData().size());

        // refresh: a course added to the cart elsewhere shows on the badge
        assertEquals(View.GONE, school.cartBadge.getVisibility());
        ApiRequests.courseApi.addShoppingCart(11L).blockingFirst();
        // Adding through the API does not touch the screen; only the pull-to-refresh reloads the
        // count, which shows as "1".
        school.refreshLayout.autoRefresh();
        waitFor(() -> school.cartBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", school.cartBadge.getText().toString());
        System.out.println("SCHOOL " + texts(school.getView()));
    }
}
