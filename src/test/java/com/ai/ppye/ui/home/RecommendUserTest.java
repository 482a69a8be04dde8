package com.ai.ppye.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.ui.home.fragment.HomeFragment;

import org.junit.Test;

public class RecommendUserTest extends CommunityTestBase {

    /** Taps the follow button of the row that shows this name; returns the row's position. */
    static int tapFollow(RecommendUserActivity page, String name) {
        RecyclerView list = page.pRvRecommendUserList;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().onBindViewHolder(holder, i);
            if (texts(holder.itemView).contains(name)) {
                shadowOf(Looper.getMainLooper()).idle();
                ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ib_friend_layout_attention).performClick();
                return i;
            }
        }
        throw new AssertionError(name + " not in " + rows(list));
    }

    @Test
    public void followAndUnfollowRecommendedUsers() throws Exception {
        login("13814000801");
        HomeFragment home = openHome("13814000802");
        // the empty 关注 tab of a user who follows nobody leads to the recommended users
        home.pTvHomeTab.setCurrentTab(0);
        Fragment follows = home.tabFragments.get(0);
        waitFor(() -> follows.getView() != null && count(follows) == 1
                && ((RecyclerView) follows.getView().findViewById(R.id.rv_dynamic_news_list)).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        View empty = ((RecyclerView) follows.getView().findViewById(R.id.rv_dynamic_news_list)).getChildAt(0);
        while (!empty.hasOnClickListeners()) empty = ((android.view.ViewGroup) empty).getChildAt(0);
        empty.performClick();
        RecommendUserActivity page = open(home.getActivity(), RecommendUserActivity.class).get();
        waitFor(() -> rows(page.pRvRecommendUserList).contains("用户0801"));

        int position = tapFollow(page, "用户0801");
        waitFor(() -> page.userAdapter.isSupported(position));
        tapFollow(page, "用户0801");
        waitFor(() -> !page.userAdapter.isSupported(position));
        tapFollow(page, "用户0801");
        waitFor(() -> page.userAdapter.isSupported(position));

        // a refresh re-reads the list: a followed user is no longer recommended
        page.pSrlRecommendUserRefresh.setRefreshing(true);
        page.onRefresh();
        waitFor(() -> !page.pSrlRecommendUserRefresh.isRefreshing());
        assertFalse(rows(page.pRvRecommendUserList).contains("用户0801"));
    }
}
