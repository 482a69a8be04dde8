/*
 * Tests the home tab. The first test checks the plate tabs, the tab-more popup and paging of the
 * recommended and plate feeds, using eleven posts so every feed has a second page. Another test
 * publishes a post with two pictures, a place and two tags, then checks the feed row and the
 * watermark query on each picture URL. The last two open MainActivity without openHome, to check
 * the 关注 and city tabs when logged out or with no city chosen. Screens are opened from the intents
 * a tap starts, and rows are read through the base class helpers.
 */
package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.school.SchoolTest;
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;

public class HomeTest extends CommunityTestBase {

    @Test
    public void homeShowsPlateTabsPopupAndPagedFeed() throws Exception {
        login("13814000102");
        // Eleven posts from another account fill the first page of the recommended feed (the
        // article plus nine posts) and leave more to load. The last one published, home feed 11,
        // is expected first.
        for (int i = 1; i <= 11; i++) {
            ApiRequests.dynamicApi.publishPost("", "home feed " + i, "", 1, "151", "育儿经验", 1).blockingFirst();
        }
        HomeFragment home = openHome("13814000101");
        // Tab 2 is the city tab, whose name can change, so the expected list puts that tab's
        // actual name in place of 全部.
        assertEquals("[关注, 推荐, 全部, 视频, 育儿经验, 辅食分享, 萌宝晒图]".replace("全部", home.tabNames.get(2)), home.tabNames.toString());
        Fragment feed = home.tabFragments.get(1);
        int first = count(feed);
        // The recommended first page holds 10 rows: the top article at row 0 and posts from row 1.
        assertEquals(10, first);
        assertTrue(row(feed, 0), row(feed, 0).contains("宝宝睡眠的五个小妙招"));
        assertTrue(row(feed, 1), row(feed, 1).contains("home feed 11"));

        // load-more appends the next page, refresh goes back to the first
        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.srl_dynamic_news_refresh);
        refresh.autoLoadMore();
        // Loading more appends the next page, so the count must rise above the 10 rows of the
        // first page.
        waitFor(() -> count(feed) > first);
        refresh.autoRefresh();
        // A refresh reloads page one only, bringing the count back to exactly 10.
        waitFor(() -> count(feed) == first);

        // the tab-more popup lists the plates and opens the chosen one
        click(home.pIvHomeTabMore);
        // The popup is created only when the more button is tapped, so the test waits for the
        // field to be set.
        waitFor(() -> home.tabMorePopup != null);
        String popup = texts(home.tabMorePopup);
        assertTrue(popup, popup.contains("辅食分享") && popup.contains("萌宝晒图"));
        RecyclerView items = home.tabMorePopup.pRvHomeTabMoreList;
        // The row comes from the layout manager, so it is a laid-out view that takes the click.
        // Popup position 1 is expected to open pager item 5, 辅食分享 in the tab list checked above.
        click(items.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_home_tab_more));
        waitFor(() -> home.pVpHomeContainer.getCurrentItem() == 5);
        // currentTab must follow the pager's change made through the popup.
        assertEquals(5, home.currentTab);

        // a plate's feed comes in pages of nine and loads the next one too
        home.pVpHomeContainer.setCurrentItem(4, false); // the swipe to 育儿经验
        // This is the tag FragmentPagerAdapter gives the page at a position, here pager item 4.
        Fragment plate = home.getActivity().getSupportFragmentManager() // the page the pager shows
                .findFragmentByTag("android:switcher:" + home.pVpHomeContainer.getId() + ":4");
        // The eleven posts in plate 151 exceed one page of nine, so the first load shows exactly 9
        // and a second page exists.
        waitFor(() -> plate.getView() != null && count(plate) == 9);
        ((SmartRefreshLayout) plate.getView().findViewById(R.id.srl_dynamic_news_refresh)).autoLoadMore();
        waitFor(() -> count(plate) > 9);

        // a portrait video's row fits the phone's screen
        ApiRequests.dynamicApi.publishPost("files/v.mp4?w=720&h=1280", "竖屏视频", "", 1, "151", "育儿经验", 2).blockingFirst();
        home.pVpHomeContainer.setCurrentItem(1, false); // the swipe back to 推荐
        // refresh is the recommended tab's layout from the top of the test, reused after swiping
        // back.
        refresh.autoRefresh();
        waitFor(() -> row(feed, 1).contains("竖屏视频"));
        RecyclerView list = feed.getView().findViewById(R.id.rv_dynamic_news_list);
        View video = SchoolTest.row(list, 1).findViewById(R.id.ngv_dynamic_news_video);
        // Both sides of the video view must stay smaller than the list, so a 720x1280 video is
        // scaled down to fit.
        assertTrue(video.getWidth() + "x" + video.getHeight(), video.getWidth() < list.getWidth() && video.getHeight() < list.getHeight());
    }
    /** A picture file as the system picker hands it back. */
    public static android.net.Uri picture(String name, int w, int h) throws Exception {
        // Writes a blank w by h PNG into the cache directory and returns its file Uri. The same
        // name overwrites the earlier file.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    static View cell(RecyclerView list, int position) {
        // Running the main looper first lets pending layout finish. A position with no laid-out
        // holder makes findViewHolderForAdapterPosition return null, and reading itemView from it
        // throws.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void publishAPostWithPicturesTagsAndPlace() throws Exception {
        grantCameraAndStorage();
        HomeFragment home = openHome("13814000111");
        click(home.pTvHomeRelease);
        ActivityController<PushLishPostActivity> screen = open(home.getActivity(), PushLishPostActivity.class);
        PushLishPostActivity post = screen.get();
        View right = post.findViewById(R.id.tv_right);
        // With no text and no pictures, publishing is refused with 请添加内容.
        click(right);
        assertEquals("请添加内容", toast());

        // two pictures from the picker
        click(cell(post.mRecyclerView, 0));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_takephoto));
        android.content.Intent picker = shadowOf(post).getNextStartedActivity();
        // The two pictures are 40x30 and 30x40, so the watermark offsets checked later differ
        // between them.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", picture("a.png", 40, 30));
        clip.addItem(new android.content.ClipData.Item(picture("b.png", 30, 40)));
        android.content.Intent data = new android.content.Intent();
        data.setClipData(clip);
        shadowOf(post).receiveResult(picker, android.app.Activity.RESULT_OK, data);
        // Two pictures give three cells, so one cell beyond the pictures is still listed.
        assertEquals(3, post.mRecyclerView.getAdapter().getItemCount());

        // a place found by name
        click(post.mTvChoicelocation);
        ChoiceLocateActivity place = open(post, ChoiceLocateActivity.class).get();
        type(place.mEtContent, "外滩");
        // The search is started by the editor's search action, as the keyboard's search key would
        // do.
        place.mEtContent.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> place.locateList.size() == 1);
        click(cell(place.recyclerView, 0));
        click(place.findViewById(R.id.tv_right));
        assertEquals("外滩", post.mTvChoicelocation.getText().toString());

        // text, then two tags; confirming them publishes
        type(post.et_content, "our walk by the river");
        // Once text is entered, tapping tv_right opens the tag picker instead of publishing. The
        // confirm on that picker publishes.
        click(right);
        ChoiceTag2Activity tags = open(post, ChoiceTag2Activity.class).get();
        waitFor(() -> tags.tagList.size() > 2);
        // Picks the first and third tags; the wait above makes sure at least three are listed.
        click(cell(tags.recyclerView, 0));
        click(cell(tags.recyclerView, 2));
        click(tags.findViewById(R.id.tv_right));
        waitFor(() -> "发布成功".equals(toast()));
        assertTrue(post.isFinishing());
        // In Robolectric a finishing activity is not destroyed on its own, so its lifecycle is
        // driven here.
        screen.pause().stop().destroy(); // as Android does once it has finished

        // the feed shown refreshes by itself
        Fragment feed = home.tabFragments.get(1);
        // No refresh is triggered here; the feed must pick up the new post by itself.
        waitFor(() -> row(feed, 1).contains("our walk by the river"));
        assertTrue(row(feed, 1), row(feed, 1).contains("外滩") && !row(feed, 1).contains("审核"));
        String img = ApiRequests.dynamicApi.getCircleDynamics(2, null, 1, 9).blockingFirst().data.getList().get(0).getImg();
        // each picture's URL carries the logo's watermark, set off by a 20th of that picture's size
        assertTrue(img, img.matches("[^;?]+\\.png\\?watermark/1/image/[\\w=-]+/gravity/SouthEast/dx/2/dy/1;[^;?]+\\.png\\?watermark/[^;?]+/dx/1/dy/2"));

        // on the city tab, picking 上海 shows the posts made there
        ApiRequests.dynamicApi.publishPost("", "a walk in town", "上海市黄浦区", 1, "151", "育儿经验", 1).blockingFirst();
        // Tab 2 is the city tab, which starts out empty for this user.
        home.pVpHomeContainer.setCurrentItem(2, false); // the swipe to that tab
        Fragment city = home.tabFragments.get(2);
        waitFor(() -> city.getView() != null && count(city) == 1); // its empty view
        click(home.pTvHomeLocation);
        // The place string of the post published above, 上海市黄浦区, must match the city 上海 picked
        // here.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海");
        waitFor(() -> row(city, 0).contains("a walk in town"));
    }

    @Test
    public void loggedOutFollowTabLeadsToLogin() throws Exception {
        // no session: the 关注 tab shows its empty view (not the load error), which leads to login
        HomeFragment home = (HomeFragment) open(MainActivity.class, null).fragments.get(0);
        waitFor(() -> home.tabNames != null && home.tabNames.size() == 7);
        tapEmptyFollowTab(home);
        // open fails unless tapping the empty view started LoginActivity.
        open(home.getActivity(), com.ai.ppye.ui.auth.LoginActivity.class);
    }

    @Test
    public void cityTabWithNoCityOpensTheCityPicker() throws Exception {
        // no location allowed and no city chosen yet: the city tab offers to choose one
        login("13814000121");
        HomeFragment home = (HomeFragment) open(MainActivity.class, null).fragments.get(0);
        waitFor(() -> home.tabNames != null && home.tabNames.size() == 7);
        home.pVpHomeContainer.setCurrentItem(2, false); // the swipe to that tab
        Fragment city = home.tabFragments.get(2);
        // find returns null until the empty view with the 选择城市 button is shown.
        waitFor(() -> city.getView() != null && find(city.getView(), "选择城市") != null);
        assertTrue(shown(city.getView()).contains("还没有选择城市"));
        click(city.getView(), "选择城市");
        // The picker opened by the button lists 热门城市.
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("热门城市"));
    }
}
