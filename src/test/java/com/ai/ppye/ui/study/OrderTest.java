/*
 * Places orders from the cart and pays them through faked WeChat and Alipay ends. order selects
 * everything in the cart, settles, can apply the first coupon, and submits, returning the pay type
 * screen. Each test first adds the address that the order screen is expected to show. The WeChat
 * test swaps the screen's IWXAPI for a proxy that captures the PayReq, then feeds answers straight
 * into WXPayEntryActivity. The Alipay test pays once with no result set and once after
 * PayTask.setNextResult, checking the order status the server reports each time.
 */
package com.ai.ppye.ui.study;

import static android.os.Looper.getMainLooper;
import static com.ai.ppye.hujz.ui.school.SchoolTest.openSchool;
import static com.ai.ppye.hujz.ui.school.SchoolTest.row;
import static com.ai.ppye.ui.study.ShopCartTest.addToCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.school.SchoolFragment;
import com.ai.ppye.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;

public class OrderTest extends AppTestBase {

    /** From the cart: select all, settle, take the first coupon, submit; returns the pay type screen. */
    static PayTypeActivity order(SchoolFragment school, boolean coupon) throws Exception {
        click(school.shoppingCartLayout);
        ShopCartActivity cart = next(school.getActivity(), ShopCartActivity.class);
        waitFor(() -> cart.cartAdapter.getData().size() > 0);
        click(cart.pCbShopCartSelectAll);
        // Idling lets the select-all click settle before the next click; ShopCartTest notes that
        // ButterKnife takes one click a frame.
        shadowOf(getMainLooper()).idle();
        click(cart.pbtnShopCartSubmit);
        GenerateOrderActivity generate = await(cart, GenerateOrderActivity.class);
        // The address added through the user API beforehand is the one the order screen picks.
        assertEquals("北京市海淀区中关村大街1号", generate.pTvAddressText.getText().toString());
        if (coupon) {
            click(generate.findViewById(R.id.fl_generate_order_coupon));
            waitFor(() -> generate.couponPopup != null && generate.couponPopup.getSelectCouponAdapter().getData().size() > 0);
            // The coupon's validity must start today. The date is formatted from the device clock,
            // so the test holds no fixed date.
            assertTrue(shown(generate.couponPopup.pRvSelectCoupon).contains("使用期限 " + android.text.format.DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + "-"));
            click(row(generate.couponPopup.pRvSelectCoupon, 0).findViewById(R.id.gbtn_select_coupon_use));
            // On the ¥49 course the ¥10 coupon leaves ¥39: 49 − 10 = 39.
            assertEquals("-￥10", generate.pTvGenerateOrderDeduction.getText().toString());
            assertEquals("需付款：￥39", generate.pTvGenerateOrderPayable.getText().toString());
            shadowOf(getMainLooper()).idle();
        }
        click(generate.findViewById(R.id.gbtn_generate_order_submit));
        return await(generate, PayTypeActivity.class);
    }

    @Test
    public void weChatPayAnswersThroughItsEntryActivity() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login("13900000166");
        // The address is added through the API, not the address screens, since only the order
        // screen's reading of it is under test.
        ApiRequests.userApi.addAddress("王芳", "13900000166", 1, "北京市海淀区中关村大街1号", 110108L).blockingFirst();
        SchoolFragment school = openSchool();
        addToCart(school, "新手爸妈护理课");
        PayTypeActivity pay = order(school, false);
        click(pay.findViewById(R.id.ll_pay_type_wechat));
        shadowOf(getMainLooper()).idle();
        PayReq[] sent = new PayReq[1];
        // The proxy returns true only for sendReq and stores the PayReq in a one-element array,
        // which the lambda can write. Every other method gets false.
        pay.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && (sent[0] = (PayReq) args[0]) != null);
        click(pay.pBtnPayTypeConfirm);
        waitFor(() -> sent[0] != null);
        // A non-empty prepayId shows that the server built a prepay order for the request.
        assertTrue(sent[0].prepayId.length() > 0);
        // WeChat is not here: an intent that is not its answer closes the entry screen unpaid
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
        // Nothing has answered yet, so the pay screen has not started a result screen.
        assertNull(shadowOf(pay).peekNextStartedActivity());

        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code. The entry screen finishes itself, and after an
        // idle it shows the cancel toast.
        resp.errCode = -2;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        resp.errCode = 0;
        // Code 0 means success. A fresh entry screen is enough for the pay screen to go on to a
        // paid result.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        assertEquals("订单支付成功!", await(pay, PayResultActivity.class).pTvPayStatus.getText().toString());
    }

    @Test
    public void orderFromCartWithAddressAndCouponPaysUnpaidUnlessSet() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login("13900000165");
        ApiRequests.userApi.addAddress("王芳", "13900000165", 1, "北京市海淀区中关村大街1号", 110108L).blockingFirst();
        ApiRequests.userApi.getCoupon(191).blockingFirst();
        SchoolFragment school = openSchool();
        addToCart(school, "0-3岁大脑发育指南");
        PayTypeActivity pay = order(school, true);
        assertTrue(pay.pBtnPayTypeConfirm.getText().toString(), pay.pBtnPayTypeConfirm.getText().toString().startsWith("确认支付 ￥39"));

        // Toasts are cleared so the wait below sees only the one this click shows.
        ShadowToast.reset();
        click(pay.pBtnPayTypeConfirm);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.ll_pay_type_alipay));
        shadowOf(getMainLooper()).idle();
        // No Alipay result has been set, so the order is reported unpaid, and the server keeps
        // status 1.
        click(pay.pBtnPayTypeConfirm);
        PayResultActivity result = await(pay, PayResultActivity.class);
        assertEquals("订单支付失败!", result.pTvPayStatus.getText().toString());
        assertEquals(1, ApiRequests.userApi.getOrderDetail(result.orderId).blockingFirst().data.getStatus());

        // the payment answers paid only when the test says so
        addToCart(school, "新手爸妈护理课");
        PayTypeActivity pay2 = order(school, false);
        click(pay2.findViewById(R.id.ll_pay_type_alipay));
        shadowOf(getMainLooper()).idle();
        // 9000 is Alipay's success status. It is set just before the click so that this payment is
        // the one answered paid.
        PayTask.setNextResult("9000", "");
        click(pay2.pBtnPayTypeConfirm);
        PayResultActivity paid = await(pay2, PayResultActivity.class);
        assertEquals("订单支付成功!", paid.pTvPayStatus.getText().toString());
        // Alipay told the server: the order is paid, the course bought and its buyers counted
        assertEquals(4, ApiRequests.userApi.getOrderDetail(paid.orderId).blockingFirst().data.getStatus());
        CourseDetailsActivity bought = CourseDetailsTest.openCourse(school, "新手爸妈护理课");
        assertEquals(2, bought.isBuy);
        assertEquals("1人已购", bought.mTvNum.getText().toString());
    }
}
