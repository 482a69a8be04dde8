/*
 * Covers the list screens under the mine tab. One test fills collections and browsing history
 * through the API: two news items are collected and opened, and a course is collected and opened.
 * It then walks edit mode, single choice, select all and delete in both screens, and checks each
 * result against the server. The other test signs in on the month calendar, reads the earned
 * points, and exchanges them for a coupon. The static helpers fetch a view inside a list row and
 * read the text colour of a calendar day.
 */
package com.ai.ppye.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.mine.BrowsingHistoryActivity;
import com.ai.ppye.hujz.ui.mine.BrowsingHistoryFragment;
import com.ai.ppye.hujz.ui.mine.MineFragment;
import com.ai.ppye.hujz.ui.mine.MyCollectionActivity;
import com.ai.ppye.hujz.ui.mine.MyCollectionFragment;
import com.ai.ppye.hujz.ui.mine.MyCouponActivity;
import com.ai.ppye.hujz.ui.mine.MyCouponFragment;
import com.ai.ppye.hujz.ui.school.SchoolTest;

import org.junit.Test;

import unnamed.ApiRequests;

public class MineListsTest extends AppTestBase {

    /**
     * Takes the item view at the position through SchoolTest.row, then the child with the given
     * id.
     */
    static View row(RecyclerView list, int position, int id) throws Exception {
        return SchoolTest.row(list, position).findViewById(id);
    }

    /** The colour the calendar shows the given day in (a signed day is marked in the scheme colour). */
    static int dayColour(ViewGroup calendar, String day) {
        // Child 0 is skipped; every later child is read as a week row whose children are day
        // cells.
        for (int i = 1; i < calendar.getChildCount(); i++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(i);
            for (int j = 0; j < week.getChildCount(); j++) {
                TextView cell = (TextView) week.getChildAt(j);
                if (day.equals(cell.getText().toString())) {
                    return cell.getCurrentTextColor();
                }
            }
        }
        // 0 is returned when no cell shows the day, which never equals the signed colour, so a
        // caller's wait keeps polling.
        return 0;
    }

    /** Collections and browsing history: listed by tab, edit mode, one row chosen, select all, delete. */
    @Test
    public void collectionsAndBrowsingHistory() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800001001");
        // Each news item is collected with type "1" and then opened, which places it in browsing
        // history as well.
        for (String id : new String[]{"231", "232"}) {
            ApiRequests.userApi.collect(id, "1").blockingFirst();
            ApiRequests.postApi.getInformDetail(Long.parseLong(id)).blockingFirst();
        }
        // The course is collected with type "2" and viewed, so it appears in the fourth collection
        // tab and the second history tab.
        ApiRequests.userApi.collect("11", "2").blockingFirst();
        ApiRequests.courseApi.getCourseDetail(11L).blockingFirst();

        click(mine.collectionItem);
        MyCollectionActivity col = next(mine.getActivity(), MyCollectionActivity.class);
        RecyclerView news = ((MyCollectionFragment) col.fragments.get(0)).recyclerView;
        waitFor(() -> shown(news).contains("宝宝睡眠的五个小妙招") && shown(news).contains("第一口辅食吃什么"));
        // The tab is clicked through the title view's parent, the view that receives the tab's
        // click.
        click((View) col.tabLayout.getTitleView(3).getParent());
        waitFor(() -> col.viewPager.getCurrentItem() == 3
                && shown(((MyCollectionFragment) col.fragments.get(3)).recyclerView).contains("0-3岁大脑发育指南"));
        col.viewPager.setCurrentItem(0);
        // The right check box switches edit mode on; its text becomes 完成.
        click(col.rightCheckBox);
        assertEquals("完成", col.rightCheckBox.getText().toString());
        assertFalse(((View) col.tabLayout.getTitleView(3).getParent()).isEnabled()); // tabs locked while editing
        click(row(news, 1, R.id.cb_rough_dynamic_news_choose));
        assertEquals("删除（1）", col.deleteText.getText().toString());
        // Select all counts every row, here the two news items, so the button shows 2.
        click(col.checkAllBox);
        assertEquals("删除（2）", col.deleteText.getText().toString());
        click(col.deleteText);
        // After deletion the button text returns to plain 删除.
        waitFor(() -> !shown(news).contains("宝宝睡眠的五个小妙招") && "删除".equals(col.deleteText.getText().toString()));
        // The query with 1 comes back empty, while the query with 2 still holds one item: deleting
        // the news left the course.
        assertTrue(ApiRequests.userApi.getMyCollections(10, 1, 1).blockingFirst().data.isEmpty());
        assertEquals(1, ApiRequests.userApi.getMyCollections(10, 1, 2).blockingFirst().data.size());

        click(mine.browseItem);
        BrowsingHistoryActivity history = next(mine.getActivity(), BrowsingHistoryActivity.class);
        RecyclerView seen = ((BrowsingHistoryFragment) history.fragments.get(0)).recyclerView;
        // The list must start with 第一口辅食吃什么, so the order of the history is checked, not only its
        // content.
        waitFor(() -> shown(seen).startsWith("第一口辅食吃什么") && shown(seen).contains("宝宝睡眠的五个小妙招"));
        click((View) history.tabLayout.getTitleView(1).getParent());
        waitFor(() -> shown(((BrowsingHistoryFragment) history.fragments.get(1)).recyclerView).contains("0-3岁大脑发育指南"));
        click((View) history.tabLayout.getTitleView(0).getParent());
        click(history.rightCheckBox);
        click(history.deleteButton); // nothing chosen: nothing is deleted
        assertEquals(2, ApiRequests.userApi.getBrowseHistoryNews(10, 1, 1).blockingFirst().data.size());
        // Choosing row 0 removes only 第一口辅食吃什么, so one news item is left on the server.
        click(row(seen, 0, R.id.cb_rough_dynamic_news_choose));
        assertEquals("删除（1）", history.deleteButton.getText().toString());
        click(history.deleteButton);
        waitFor(() -> !shown(seen).contains("第一口辅食吃什么") && shown(seen).contains("宝宝睡眠的五个小妙招"));
        assertEquals(1, ApiRequests.userApi.getBrowseHistoryNews(10, 1, 1).blockingFirst().data.size());
    }

    /** Sign in today on the month calendar, then see the points and exchange them for a coupon. */
    @Test
    public void signInThenExchangePointsForACoupon() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800001002");
        click(mine.signupText);
        SignActivity sign = next(mine.getActivity(), SignActivity.class);
        // The label 立即签到 shows that the screen loaded and today is not yet signed.
        waitFor(() -> "立即签到".equals(sign.pTvSign.getText().toString()));
        // The year and month are joined by a dash as the calendar reports them, with no padding,
        // and the header must match that form.
        String month = sign.mCalendarView.getCurYear() + "-" + sign.mCalendarView.getCurMonth();
        assertEquals(month, sign.mTvTime.getText().toString());
        // Going back a month and forward again must bring the header back to the current month.
        click(sign.mIvLast);
        assertFalse(month.equals(sign.mTvTime.getText().toString()));
        click(sign.mIvNext);
        assertEquals(month, sign.mTvTime.getText().toString());
        click(sign.ll_sign);
        waitFor(() -> "签到成功".equals(toast()) && "已签到".equals(sign.pTvSign.getText().toString()));
        // Today's cell turns the scheme colour 0xffff5e24 once the sign-in is drawn.
        waitFor(() -> dayColour(sign.mCalendarView, String.valueOf(sign.mCalendarView.getCurDay())) == 0xffff5e24);
        sign.finish();

        ApiHelper.getInstance().shareAddCredit(1).blockingFirst(); // a share earns points too
        click(mine.integralText);
        MyIntegralActivity points = next(mine.getActivity(), MyIntegralActivity.class);
        // The total of 7 is the share's 2 plus 5 from the sign-in.
        waitFor(() -> "7".equals(points.pMyIntegralTotal.getText().toString()) && shown(points.pMyIntegralListRv).contains("签到"));
        assertTrue(shown(points.pMyIntegralListRv), shown(points.pMyIntegralListRv).contains("分享 | +2"));
        click(points.findViewById(R.id.btn_my_integral_exchange_coupon));
        ExchangeCouponActivity exchange = next(points, ExchangeCouponActivity.class);
        RecyclerView coupons = exchange.findViewById(R.id.rv_refresh_single_list_layout_list);
        waitFor(() -> shown(coupons).contains("积分兑换券") && shown(coupons).contains("签到兑换券"));
        // 10 points needed, 7 held: its button stays off
        assertFalse(row(coupons, 0, R.id.tv_coupon_layout_receive).isEnabled());
        // The second coupon costs 5 points, so 7 − 5 leaves the 2 checked on the server.
        click(row(coupons, 1, R.id.tv_coupon_layout_receive));
        waitFor(() -> "已领取".equals(((TextView) row(coupons, 1, R.id.tv_coupon_layout_receive)).getText().toString()));
        assertEquals(2, ApiRequests.userApi.getMyPoints(15, 1).blockingFirst().data.getPoint());
        click(mine.integralText);
        MyIntegralActivity spent = next(mine.getActivity(), MyIntegralActivity.class);
        // The newest record comes first, showing the exchange at −5.
        waitFor(() -> shown(spent.pMyIntegralListRv).startsWith("兑换签到兑换券 | -5 | "));

        click(mine.couponText);
        MyCouponActivity mineCoupons = next(mine.getActivity(), MyCouponActivity.class);
        // Tab 1 holds the exchanged coupon; tab 0 holds the newcomer coupon, valid from today's
        // date in yyyy-MM-dd.
        mineCoupons.viewPager.setCurrentItem(1);
        waitFor(() -> shown(((MyCouponFragment) mineCoupons.fragments.get(1)).recyclerView).contains("签到兑换券"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(shown(((MyCouponFragment) mineCoupons.fragments.get(0)).recyclerView).contains("新人立减券 | " + today + "至"));
    }
}
