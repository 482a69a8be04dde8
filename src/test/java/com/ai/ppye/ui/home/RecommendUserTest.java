/*
 * Tests reaching other users from the home tab. In the first test, the empty 关注 tab leads to the
 * recommended-users screen, where one user is followed, unfollowed and followed again, then must
 * drop out of the list after a refresh. In the second, a feed avatar opens that author's home
 * page, whose header, dynamics tab, follow button and fan count are checked through the API. In
 * both tests a second phone logs in after the first, so the first account is the one shown and
 * followed.
 */
package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.school.SchoolTest;
import com.ai.ppye.ui.home.fragment.HomeFragment;

import com.ai.ppye.ui.mine.activity.UserHomePageActivity;

import org.junit.Test;

import unnamed.ApiRequests;

public class RecommendUserTest extends CommunityTestBase {

    /** Taps the follow button of the row that shows this name; returns the row's position. */
    static int tapFollow(RecommendUserActivity page, String name) throws Exception {
        // Rows are matched by binding each position, and the tap goes to the laid-out row's follow
        // button. If no row matches, the AssertionError lists every row.
        RecyclerView list = page.pRvRecommendUserList;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i).contains(name)) {
                click(SchoolTest.row(list, i).findViewById(R.id.ib_friend_layout_attention));
                return i;
            }
        }
        throw new AssertionError(name + " not in " + rows(list));
    }

    @Test
    public void followAndUnfollowRecommendedUsers() throws Exception {
        // Logging in as 0801 first gives the list an account to show as 用户0801, as the wait below
        // expects.
        login("13814000801");
        HomeFragment home = openHome("13814000802");
        // the empty 关注 tab of a user who follows nobody leads to the recommended users
        tapEmptyFollowTab(home);
        RecommendUserActivity page = open(home.getActivity(), RecommendUserActivity.class).get();
        waitFor(() -> rows(page.pRvRecommendUserList).contains("用户0801"));

        // The position from the first tap is reused for the next taps. They toggle: followed,
        // unfollowed, then followed again, and isSupported at that position tracks each state.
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
        // After the reload a user already followed must no longer be recommended.
        assertFalse(rows(page.pRvRecommendUserList).contains("用户0801"));
    }

    @Test
    public void userHomePageFromAFeedAvatar() throws Exception {
        // The author's id is kept to read the fan count from the server after each tap.
        long author = login("13814000811").getId();
        ApiRequests.dynamicApi.publishPost("", "a day at the zoo", "", 1, "151", "育儿经验", 1).blockingFirst();
        HomeFragment home = openHome("13814000812");
        RecyclerView list = home.tabFragments.get(1).getView().findViewById(R.id.rv_dynamic_news_list);
        assertTrue(row(list, 1), row(list, 1).contains("a day at the zoo"));
        // Running the looper lays out the row before its avatar is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(SchoolTest.row(list, 1).findViewById(R.id.civ_dynamic_news_avatar));
        UserHomePageActivity page = open(home.getActivity(), UserHomePageActivity.class).get();
        waitFor(() -> page.fragments != null && page.fragments.get(0).getView() != null && count(page.fragments.get(0)) > 0);
        String header = shown(page.getWindow().getDecorView());
        // The author is new, so the header must show 0 follows, 0 fans, the name 用户0811 and level
        // 1.
        assertTrue(header, header.contains("0 关注") && header.contains("0 粉丝") && header.contains("用户0811") && header.contains("LV 1"));
        RecyclerView dynamics = page.fragments.get(0).getView().findViewById(R.id.rv_dynamic_news_list);
        assertTrue(rows(dynamics), rows(dynamics).contains("a day at the zoo"));

        // follow and unfollow from the page; the server counts the fan
        click(page.pBtnUserHomePageAttention);
        waitFor(() -> "已关注".equals(page.pBtnUserHomePageAttention.getText().toString()));
        assertEquals("关注成功", toast());
        // Following adds one fan on the server, and unfollowing brings it back to 0.
        assertEquals(1, (int) ApiRequests.userApi.getUserIndexDetails(author).blockingFirst().data.getFansNum());
        click(page.pBtnUserHomePageAttention);
        waitFor(() -> "关注".equals(page.pBtnUserHomePageAttention.getText().toString()));
        assertEquals(0, (int) ApiRequests.userApi.getUserIndexDetails(author).blockingFirst().data.getFansNum());

        // the 资讯 tab lists articles only: the dynamic is not there
        click(page.getWindow().getDecorView(), "资讯");
        // The second tab lists articles only, so the author's single dynamic gives it no rows.
        waitFor(() -> page.fragments.get(1).getView() != null && count(page.fragments.get(1)) == 0);
        assertEquals(1, page.pUserHomePageContentVp.getCurrentItem());
    }
}
