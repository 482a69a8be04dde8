/*
 * Shared helpers for the home-screen tests: openHome grants location, logs in, starts the main
 * activity and waits until the home fragment has seven tabs and the recommended tab (index 1)
 * lists rows. The other helpers read those lists or tap them. Rows are read by binding a fresh
 * view holder per position, so rows off screen can be read without scrolling. Taps go through
 * SchoolTest.row, which gives a laid-out row view. open pulls the next screen out of the started
 * intents, and openNewestDynamic chains it all: check row 1, tap it, open the details screen, wait
 * for its text.
 */
package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.school.SchoolTest;
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

/** Opens the home tab logged in and reads what the lists show; shared by the home and community tests. */
public abstract class CommunityTestBase extends AppTestBase {

    /**
     * Returns -1 while no adapter is set, so a wait on count > 0 or count == 1 stays false until
     * the list is attached. The fragment's view must already exist, which is why callers test
     * getView() first.
     */
    static int count(Fragment feed) {
        RecyclerView list = feed.getView().findViewById(R.id.rv_dynamic_news_list);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** What the feed row at this position shows when scrolled to. */
    static String row(Fragment feed, int position) {
        // Reads the same rv_dynamic_news_list that count uses, through the RecyclerView overload
        // below.
        return row((RecyclerView) feed.getView().findViewById(R.id.rv_dynamic_news_list), position);
    }

    /** Opens the main screen on the home tab, logged in as a new user, once the tags are shown. */
    static HomeFragment openHome(String phone) throws Exception {
        // Granted before MainActivity is built, so the screen sees the grant from its first start.
        // Tests that open MainActivity themselves skip this step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login(phone);
        MainActivity main = open(MainActivity.class, null);
        // Index 0 of the main activity's fragments is taken as the home fragment; the cast fails
        // if it is anything else.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The > 0 check also covers the case with no adapter yet, because count returns -1 there.
        // Only after this wait do the tests read row 0 as the top article and row 1 as the newest
        // post.
        waitFor(() -> home.tabNames != null && home.tabNames.size() == 7 && home.tabFragments.get(1).getView() != null
                && count(home.tabFragments.get(1)) > 0);
        return home;
    }

    /** Shows the 关注 tab and taps its empty view, once the list shows that view alone. */
    static void tapEmptyFollowTab(HomeFragment home) throws Exception {
        // Passing false skips the smooth scroll, so the page changes at once rather than over
        // animation frames.
        home.pVpHomeContainer.setCurrentItem(0, false); // the swipe to that tab
        Fragment follows = home.tabFragments.get(0);
        // One item is the empty view of a user who follows nobody, as the assertion below checks.
        // A child count above zero means that row is laid out, so its text can be read and tapped.
        waitFor(() -> follows.getView() != null && count(follows) == 1
                && ((RecyclerView) follows.getView().findViewById(R.id.rv_dynamic_news_list)).getChildCount() > 0);
        View list = follows.getView().findViewById(R.id.rv_dynamic_news_list);
        String empty = shown(list);
        assertTrue(empty, empty.contains("还没有关注的人"));
        // Callers then open whatever this tap started: the login screen when logged out, or the
        // recommended users otherwise.
        click(list, "去关注");
    }

    /** What all the list's rows show when scrolled through. */
    static String rows(RecyclerView list) {
        // One line per row, each ending in a newline, so an empty adapter yields an empty string.
        // The adapter must be set, which is why callers wait on getAdapter() != null before
        // calling this.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(row(list, i)).append('\n');
        }
        return sb.toString();
    }

    /** What the list row at this position shows when scrolled to. */
    static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound for each call, apart from what the list displays, so
        // any position can be read. The holder is never attached or laid out, so it serves only
        // for reading text; clicks use SchoolTest.row instead.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    /** Starts the activity of this type that was started last, skipping other intents (permission requests). */
    static <T extends android.app.Activity> ActivityController<T> open(android.app.Activity from, Class<T> type) {
        android.content.Intent found = null;
        // Drains every started intent and keeps the last one that names the wanted class.
        // Permission requests or other screens started in the same step are consumed too and will
        // not be seen by a later call.
        for (android.content.Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        // On a miss the failure reads, for example, "no DynamicDetailsActivity started".
        assertTrue("no " + type.getSimpleName() + " started", found != null);
        // setup takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        return Robolectric.buildActivity(type, found).setup();
    }

    /** Opens the newest dynamic of the recommended feed (row 1, below the top article) by tapping it. */
    static DynamicDetailsActivity openNewestDynamic(HomeFragment home, String content) throws Exception {
        RecyclerView list = home.tabFragments.get(1).getView().findViewById(R.id.rv_dynamic_news_list);
        // Row 0 holds the top article, so the newest dynamic is expected at row 1. The row's text
        // is the failure message.
        assertTrue(row(list, 1), row(list, 1).contains(content));
        // SchoolTest.row gives the row as it is laid out in the list, which can take the tap; the
        // holder from row(list, 1) is detached.
        click(SchoolTest.row(list, 1));
        DynamicDetailsActivity detail = open(home.getActivity(), DynamicDetailsActivity.class).get();
        // The details text arrives after the activity starts, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.tv_dynamic_details_text)).getText().toString().contains(content));
        return detail;
    }
}
