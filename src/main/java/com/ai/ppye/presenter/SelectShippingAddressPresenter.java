/*
 * Loads one page of the user's shipping addresses and wraps each MyAddressDTO in a
 * ShippingAddressItem before the view sees it. The mapped result keeps the server's status and
 * message and is submitted under code 1. onNext then passes the item list to
 * SelectShippingAddressView.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.view.SelectShippingAddressView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;
import io.reactivex.functions.Function;
import unnamed.ShippingAddressItem;

public class SelectShippingAddressPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 1) {
            ((SelectShippingAddressView) view).showAddresses((List) data);
        }
    }

    public void loadAddresses(int page, int pageSize) {
        // The endpoint takes the page size before the page number, the reverse of this method's
        // parameters.
        Observable<JsonResult<List<ShippingAddressItem>>> apiResult =
                ApiRequests.userApi.getMyAddresses(pageSize, page)
                        .map(new Function<JsonResult<List<MyAddressDTO>>, JsonResult<List<ShippingAddressItem>>>() {
                            @Override
                            public JsonResult<List<ShippingAddressItem>> apply(JsonResult<List<MyAddressDTO>> jsonResult) {
                                List<MyAddressDTO> dtos = jsonResult.data;
                                // Stays null when ObjectUtils finds no addresses, so the view
                                // receives null rather than an empty list in that case; otherwise
                                // there is one item per DTO, in server order.
                                List<ShippingAddressItem> items = null;
                                if (ObjectUtils.isNotEmpty(dtos)) {
                                    items = new ArrayList<>();
                                    for (MyAddressDTO dto : dtos) {
                                        items.add(new ShippingAddressItem(dto));
                                    }
                                }

                                return new JsonResult<>(jsonResult.status, jsonResult.message, items);
                            }
                        });
        request(1, apiResult, null);
    }
}
