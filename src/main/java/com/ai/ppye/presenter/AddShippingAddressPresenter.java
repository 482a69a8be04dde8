/*
 * Submits a new shipping address and forwards the raw reply to AddShippingAddressView. The address
 * is made of the receiver, phone, area id, street text and a default flag passed as a long.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.AddShippingAddressView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AddShippingAddressPresenter extends BasePresenter {

    public void addShippingAddress(String receiver, String phone,
                                   int areaId, String address,
                                   long defaultAddr) {
        // The view is put into its empty state before the request goes out; the reply under code 1
        // then shows the result.
        view.onEmpty();
        request(1, ApiRequests.mineApi.addAddress(receiver, phone, areaId, address, defaultAddr),
                null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            AddShippingAddressView addShippingAddressView = (AddShippingAddressView) this.view;
            addShippingAddressView.showAddressResult(response);
        }
    }
}
