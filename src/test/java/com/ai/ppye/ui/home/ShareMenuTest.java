/*
 * Tests the share menu on a dynamic's details screen. One test forwards a dynamic with a remark
 * and checks how the recommended feed heads the forward. The other reports a dynamic with a reason
 * and checks that the report screen closes. Each test publishes as one account and acts as a
 * second one opened through openHome. Both tests first check that sending with nothing filled in
 * is refused, and they read the success toast through ShadowToast.
 */
package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;

public class ShareMenuTest extends CommunityTestBase {

    @Test
    public void forwardADynamicWithAComment() throws Exception {
        login("13814000601");
        ApiRequests.dynamicApi.publishPost("", "first steps today", "", 1, "153", "萌宝晒图", 1).blockingFirst();
        HomeFragment home = openHome("13814000602");
        DynamicDetailsActivity detail = openNewestDynamic(home, "first steps today");
        click(detail.findViewById(R.id.iv_right));
        // iv_right opens the menu, and 转发 is picked by its text from the window's views.
        click(detail.getWindow().getDecorView(), "转发");
        ForwardToDynamicActivity forward = open(detail, ForwardToDynamicActivity.class).get();
        click(forward.findViewById(R.id.tv_right));
        // A forward with no remark is refused with 请输入转发内容.
        assertEquals("请输入转发内容", toast());
        type(forward.pEtForwardToDynamicInput, "so proud");
        // Running the looper applies the typed remark before the second tap sends it.
        shadowOf(Looper.getMainLooper()).idle();
        click(forward.findViewById(R.id.tv_right));
        waitFor(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        // the feed heads the forward with the forwarder, then the remark once, then the original's author and text
        Fragment feed = home.tabFragments.get(1);
        ((SmartRefreshLayout) feed.getView().findViewById(R.id.srl_dynamic_news_refresh)).autoRefresh();
        waitFor(() -> row(feed, 1).contains("so proud"));
        // The row starts with the forwarder 0602 and a newline. It holds the remark once between
        // separators, then @ the original author 0601 directly followed by the original text.
        assertTrue(row(feed, 1), row(feed, 1).startsWith("用户0602\n") && row(feed, 1).contains(" | so proud | @用户0601first steps today | "));
    }

    @Test
    public void reportADynamicWithAReason() throws Exception {
        login("13814000701");
        ApiRequests.dynamicApi.publishPost("", "buy cheap stuff here", "", 1, "151", "育儿经验", 1).blockingFirst();
        HomeFragment home = openHome("13814000702");
        DynamicDetailsActivity detail = openNewestDynamic(home, "buy cheap stuff here");
        click(detail.findViewById(R.id.iv_right));
        click(detail.getWindow().getDecorView(), "举报");
        ReportReasonActivity report = open(detail, ReportReasonActivity.class).get();
        // The reasons load after the screen opens, so the wait precedes any tap.
        waitFor(() -> texts(report.tagFlowLayout).contains("广告或垃圾信息"));
        click(report.findViewById(R.id.bt_report));
        // Reporting with no reason picked is refused with 请选择举报类型.
        assertEquals("请选择举报类型", toast());
        View reason = find(report.tagFlowLayout, "广告或垃圾信息");
        // The reason's text view shares a parent with its checkbox cb_select, which is what gets
        // ticked.
        click(((View) reason.getParent()).findViewById(R.id.cb_select));
        type(report.mEtContent, "spam link");
        shadowOf(Looper.getMainLooper()).idle();
        click(report.mBtReport);
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful report closes the screen.
        assertTrue(report.isFinishing());
    }
}
