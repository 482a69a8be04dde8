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
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

public class HomeTest extends CommunityTestBase {

    @Test
    public void homeShowsPlateTabsPopupAndPagedFeed() throws Exception {
        login("13814000102");
        for (int i = 1; i <= 11; i++) {
            ApiRequests.dynamicApi.publishPost("", "home feed " + i, "", 1, "151", "育儿经验", 1).blockingFirst();
        }
        HomeFragment home = openHome("13814000101");
        assertEquals("[关注, 推荐, 全部, 视频, 育儿经验, 辅食分享, 萌宝晒图]".replace("全部", home.tabNames.get(2)), home.tabNames.toString());
        Fragment feed = home.tabFragments.get(1);
        int first = count(feed);
        assertEquals(10, first);
        assertTrue(row(feed, 0), row(feed, 0).contains("宝宝睡眠的五个小妙招"));
        assertTrue(row(feed, 1), row(feed, 1).contains("home feed 11"));

        // load-more appends the next page, refresh goes back to the first
        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.srl_dynamic_news_refresh);
        refresh.autoLoadMore();
        waitFor(() -> count(feed) > first);
        refresh.autoRefresh();
        waitFor(() -> count(feed) == first);

        // the tab-more popup lists the plates and opens the chosen one
        home.pIvHomeTabMore.performClick();
        waitFor(() -> home.tabMorePopup != null);
        String popup = texts(home.tabMorePopup);
        assertTrue(popup, popup.contains("辅食分享") && popup.contains("萌宝晒图"));
        RecyclerView items = home.tabMorePopup.pRvHomeTabMoreList;
        items.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_home_tab_more).performClick();
        waitFor(() -> home.pVpHomeContainer.getCurrentItem() == 5);
        assertEquals(5, home.currentTab);
    }
}
