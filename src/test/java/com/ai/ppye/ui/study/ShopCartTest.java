/*
 * Adds courses to the cart from their details screens, then selects, totals and removes them in
 * ShopCartActivity. addToCart waits for the success toast and then resets toasts, so later checks
 * see only new ones; OrderTest reuses it. Totals follow the selected rows. pTvRight switches the
 * screen into edit mode, where the submit button deletes the selected rows, and the cart badge and
 * the server's cart follow.
 */
package com.ai.ppye.ui.study;

import static com.ai.ppye.hujz.ui.school.SchoolTest.openSchool;
import static com.ai.ppye.hujz.ui.school.SchoolTest.row;
import static com.ai.ppye.ui.study.CourseDetailsTest.openCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.view.View;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.school.SchoolFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;

public class ShopCartTest extends AppTestBase {

    /** Adds the course to the cart from its details screen. */
    static CourseDetailsActivity addToCart(SchoolFragment school, String title) throws Exception {
        CourseDetailsActivity details = openCourse(school, title);
        click(details.mTvAddcart);
        // Toasts are reset only after the success text is seen, so a stale toast cannot satisfy a
        // later wait.
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        return details;
    }

    @Test
    public void addSelectRemove() throws Exception {
        login("13900000164");
        SchoolFragment school = openSchool();
        CourseDetailsActivity details = addToCart(school, "0-3岁大脑发育指南");
        assertEquals("1", school.cartBadge.getText().toString());
        click(details.mTvAddcart);
        // Adding the same course again is refused with its own toast, and the badge stays at 1
        // until the second course is added.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("课程已在购物车中", ShadowToast.getTextOfLatestToast());
        addToCart(school, "新手爸妈护理课");
        assertEquals("2", school.cartBadge.getText().toString());

        click(school.shoppingCartLayout);
        ShopCartActivity cart = next(school.getActivity(), ShopCartActivity.class);
        waitFor(() -> cart.cartAdapter.getData().size() == 2);
        assertTrue(cart.pRvShopCartList.isShown());
        // The course added last is listed first.
        assertTrue(texts(row(cart.pRvShopCartList, 0)).contains("新手爸妈护理课"));
        click(row(cart.pRvShopCartList, 0).findViewById(R.id.cb_shop_cart_select));
        // One selected row totals ¥99; with the ¥49 course also selected it is ¥148, since 99 + 49
        // = 148.
        assertEquals("￥99", cart.pTvShopCartTotalPrice.getText().toString());
        assertEquals("结算（1）", cart.pbtnShopCartSubmit.getText().toString());
        click(cart.pCbShopCartSelectAll);
        assertEquals("￥148", cart.pTvShopCartTotalPrice.getText().toString());
        assertEquals("结算（2）", cart.pbtnShopCartSubmit.getText().toString());

        // remove the first one
        shadowOf(getMainLooper()).idle(); // ButterKnife takes one click a frame
        // Select-all is cleared before edit mode, so only the one tapped row is marked for
        // removal.
        click(cart.pCbShopCartSelectAll);
        shadowOf(getMainLooper()).idle();
        click(cart.pTvRight);
        shadowOf(getMainLooper()).idle();
        click(row(cart.pRvShopCartList, 0).findViewById(R.id.cb_shop_cart_select));
        // In edit mode the submit button counts rows to delete instead of rows to settle.
        assertEquals("删除（1）", cart.pbtnShopCartSubmit.getText().toString());
        shadowOf(getMainLooper()).idle();
        click(cart.pbtnShopCartSubmit);
        waitFor(() -> cart.cartAdapter.getData().size() == 1);
        String left = texts(row(cart.pRvShopCartList, 0));
        assertTrue(left, left.contains("0-3岁大脑发育指南"));
        assertEquals(View.VISIBLE, cart.pTvRight.getVisibility());
        assertEquals(View.VISIBLE, cart.pLlShopCartBottom.getVisibility());
        assertEquals("1", school.cartBadge.getText().toString());
        // The server's cart agrees with the screen: one course remains.
        assertEquals(1, ApiRequests.courseApi.getShoppingCart().blockingFirst().data.getShoppingCarts().size());
    }
}
