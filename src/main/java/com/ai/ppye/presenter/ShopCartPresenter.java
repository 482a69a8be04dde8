/*
 * Backs a shopping cart screen: it fetches the cart and flattens it into ShopCartListEntity rows
 * under code 232, removes items under code 65 and loads the default address under code 655. The
 * cart mapping keeps the server's status and message and builds rows in a fixed order. Courses
 * from getShoppingCarts come first, then a marker row followed by the getLoseList courses. onNext
 * routes each code to its ShopCartView method.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.MyCartDTO;
import com.ai.ppye.view.ShopCartView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;
import io.reactivex.functions.Function;

public class ShopCartPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        // Code 65 uses only the position passed to deleteShopCart; the response body is ignored.
        if (apiCode == 232) {
            ((ShopCartView) view).showCartList((List) data);
        } else if (apiCode == 65) {
            ((ShopCartView) view).onDeleteSuccess((Integer) state);
        } else if (apiCode == 655) {
            ((ShopCartView) view).showDefaultAddress((MyAddressDTO) data);
        }
    }

    public void getShopCartList() {
        request(232, ApiRequests.courseApi.getShoppingCart()
                .map(new Function<JsonResult<MyCartDTO>, JsonResult<List<ShopCartListEntity>>>() {
                    @Override
                    public JsonResult<List<ShopCartListEntity>> apply(JsonResult<MyCartDTO> jsonResult) {
                        MyCartDTO myShoppingCartDTO = jsonResult.data;
                        // Stays null only when ObjectUtils treats the cart DTO as empty; otherwise
                        // a list is created, even if both course lists turn out to be empty.
                        List<ShopCartListEntity> datas = null;
                        if (ObjectUtils.isNotEmpty(myShoppingCartDTO)) {
                            List<CourseDetailDTO.CourseBean> shoppingCarts = myShoppingCartDTO.getShoppingCarts();
                            datas = new ArrayList<>();

                            if (ObjectUtils.isNotEmpty(shoppingCarts)) {
                                for (CourseDetailDTO.CourseBean bean : shoppingCarts) {
                                    // Courses from getShoppingCarts are tagged type 1.
                                    datas.add(new ShopCartListEntity(bean, 1));
                                }
                            }

                            List<CourseDetailDTO.CourseBean> losteCarts = myShoppingCartDTO.getLoseList();
                            if (ObjectUtils.isNotEmpty(losteCarts)) {
                                // The type-3 marker row is added only when getLoseList has
                                // entries, and those courses follow as type 2. Example: two cart
                                // courses and one getLoseList course give rows typed 1, 1, 3, 2.
                                datas.add(new ShopCartListEntity(3));
                                for (CourseDetailDTO.CourseBean bean : losteCarts) {
                                    datas.add(new ShopCartListEntity(bean, 2));
                                }
                            }
                        }
                        return new JsonResult<>(jsonResult.status, jsonResult.message, datas);
                    }
                })
                , null);
    }

    public void deleteShopCart(Long[] ids, int position) {
        // The row position is not sent to the server; it only travels as state back to
        // onDeleteSuccess.
        request(65, ApiRequests.courseApi.removeCartItems(ids), position);
    }

    public void getDefaultAddress() {
        request(655, ApiRequests.userApi.getDefaultAddress(), null);
    }
}
