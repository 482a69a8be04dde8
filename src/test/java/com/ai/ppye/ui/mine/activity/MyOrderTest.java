/*
 * Tests the order list from the mine tab. Three orders are created through the API, one of them
 * for a free course. The test cancels one order from the list, pays one from its details through
 * Alipay, and evaluates the free course with text, a rating and three images. Finally it opens the
 * completed order's evaluation. The tab helper switches the order pager and waits for a given
 * count, because every tab loads its list on its own.
 */
package com.ai.ppye.ui.mine.activity;

import static com.ai.ppye.hujz.ui.school.SchoolTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.ui.familybaby.FamilyBabyMoreTest;
import com.ai.ppye.hujz.ui.mine.MineFragment;
import com.ai.ppye.ui.study.PayResultActivity;
import com.ai.ppye.ui.study.PayTypeActivity;
import com.alipay.sdk.app.PayTask;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiRequests;

public class MyOrderTest extends AppTestBase {

    /** Buys the courses at once (the course screen's 立即购买) through the app's API. */
    static void buy(long addressId, Long... courseIds) {
        // Blocks until the server answers, so the orders exist before any screen is opened.
        ApiRequests.orderApi.createOrder(courseIds, addressId, 2, null, null, "").blockingFirst();
    }

    /** The order list of the tab at the given position, once it shows n orders. */
    static RecyclerView tab(MyOrderActivity orders, int position, int n) throws Exception {
        orders.pMyOrderMainVp.setCurrentItem(position, false); // a swipe: the tab's smooth scroll never lands undrawn
        // Each tab fragment has its own list view, found inside that fragment's view.
        RecyclerView list = orders.fragments.get(position).getView().findViewById(R.id.rv_refresh_single_list_layout_list);
        waitFor(() -> list.getAdapter().getItemCount() == n);
        return list;
    }

    @Test
    public void ordersByStateCancelPayEvaluateAndView() throws Exception {
        // Location is granted on top of camera and storage.
        grantCameraAndStorage(Manifest.permission.ACCESS_FINE_LOCATION);
        MineFragment mine = MineScreens.mineTab("13800000951");
        ApiRequests.userApi.addAddress("王芳", "13800000951", 1, "北京市海淀区中关村大街1号", 110108L).blockingFirst();
        // The address just added is read back as the default, and its id is used for every order.
        long address = ApiRequests.userApi.getDefaultAddress().blockingFirst().data.getId();
        buy(address, 11L);
        buy(address, 13L, 15L);
        buy(address, 12L); // a free course: nothing to pay, to evaluate at once

        click(mine.myOrderText);
        MyOrderActivity orders = next(mine.getActivity(), MyOrderActivity.class);
        RecyclerView all = orders.fragments.get(0).getView().findViewById(R.id.rv_refresh_single_list_layout_list);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        // The newest order, the free course, is first and already waits for its evaluation.
        assertTrue(texts(row(all, 0)), texts(row(all, 0)).contains("待评价 | 宝宝感统训练"));
        // Row 1 is the two-course order; its total is ￥48.
        assertTrue(texts(row(all, 1)), texts(row(all, 1)).contains("共2个课程 订单金额：￥48"));
        // Tab 1 shows the two orders still to pay.
        assertEquals(2, tab(orders, 1, 2).getAdapter().getItemCount());
        // Switching back to tab 0 makes the full list the visible one again for the row clicks
        // below.
        tab(orders, 0, 3);

        // cancel the first order from the list, after confirming
        click(row(all, 2).findViewById(R.id.tv_order_cancel));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认取消订单吗？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        waitFor(() -> "订单取消成功".equals(toast()));
        assertTrue(texts(row(all, 2)), texts(row(all, 2)).contains("已取消"));

        // pay the second from its details
        click(row(all, 1));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        waitFor(() -> detail.orderDetail != null);
        assertTrue(texts(detail.headerView), texts(detail.headerView).contains("待付款 | 王芳"));
        // the half hour left to pay shows in its minutes
        assertTrue(texts(detail.headerView), texts(detail.headerView).matches("(?s).*剩(29|30)分钟.*自动关闭.*"));
        click(detail.footerView.findViewById(R.id.tv_order_detail_pay));
        PayTypeActivity pay = next(detail, PayTypeActivity.class);
        assertEquals("确认支付 ￥48.0", pay.pBtnPayTypeConfirm.getText().toString());
        click(pay.pLlPayTypeAlipay);
        // Sets the result code the next Alipay call returns, which the pay screen treats as
        // success.
        PayTask.setNextResult("9000", "");
        click(pay.pBtnPayTypeConfirm);
        assertEquals("订单支付成功!", await(pay, PayResultActivity.class).pTvPayStatus.getText().toString());

        // evaluate the free one with text, a rating and three images
        RecyclerView toEvaluate = tab(orders, 2, 2); // the paid one waits for its evaluation too
        // Row 0 of the to-evaluate tab is the free order.
        click(row(toEvaluate, 0).findViewById(R.id.tv_order_evaluation));
        EvaluationOrderActivity courses = next(orders, EvaluationOrderActivity.class);
        RecyclerView courseList = courses.findViewById(R.id.rv_evaluation_order_list);
        waitFor(() -> courseList.getAdapter().getItemCount() == 1);
        click(row(courseList, 0).findViewById(R.id.tv_course_layout_valuation));
        AddEvaluationActivity add = next(courses, AddEvaluationActivity.class);
        click(add.findViewById(R.id.btn_add_evaluation_release));
        // Releasing with no text is refused with the same toast the feedback screen uses.
        assertEquals("请输入反馈内容", toast());
        type(add.pAddEvaluationContentEt, "讲得很细，宝宝很喜欢");
        add.pRabAddEvaluationRating.setRating(4);
        // Row 0 of the image list opens the picker.
        click(row(add.pAddEvaluationListRv, 0));
        FamilyBabyMoreTest.pickMany(add, "evaluation", 3);
        assertEquals(3, add.pAddEvaluationListRv.getAdapter().getItemCount());
        click(add.findViewById(R.id.btn_add_evaluation_release));
        waitFor(() -> "提交成功".equals(toast()) && add.isFinishing());

        // all its courses evaluated, the order is completed: view the evaluation from its details
        click(row(tab(orders, 3, 1), 0));
        OrderDetailActivity done = next(orders, OrderDetailActivity.class);
        waitFor(() -> done.orderDetail != null);
        assertTrue(texts(done.headerView), texts(done.headerView).contains("已完成"));
        click(done.footerView.findViewById(R.id.tv_order_detail_view_evaluation));
        EvaluationOrderActivity evaluated = next(done, EvaluationOrderActivity.class);
        RecyclerView evaluatedList = evaluated.findViewById(R.id.rv_evaluation_order_list);
        waitFor(() -> evaluatedList.getAdapter().getItemCount() == 1);
        click(row(evaluatedList, 0).findViewById(R.id.tv_course_layout_view_valuation));
        ViewEvaluationActivity view = next(evaluated, ViewEvaluationActivity.class);
        waitFor(() -> view.commentDetail != null);
        assertEquals("讲得很细，宝宝很喜欢", view.pViewEvaluationContentTv.getText().toString());
        // The rating must be exactly 4; the delta is zero.
        assertEquals(4f, view.pViewEvaluationRatingRab.getRating(), 0f);
        assertEquals(3, view.imageUrls.size());
    }
}
