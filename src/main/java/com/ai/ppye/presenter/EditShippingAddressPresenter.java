/*
 * Saves or deletes a shipping address. view.onEmpty is called before each request, and the raw
 * reply is passed to ShippingAddressView.
 */
package com.ai.ppye.presenter;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ShippingAddressView;

public class EditShippingAddressPresenter extends BasePresenter{

    public void saveShippingAddress(long id, String userName, String phone, int provinceId, String address, long userId) {
        view.onEmpty();
        request(2, ApiRequests.mineApi.editAddress(id, userName, phone, provinceId, address, userId), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        // super.onNext is not called, so only codes 1 and 2 reach the view, with no base handling.
        if(action == 1){
            ((ShippingAddressView) view).showDeleteResult(result);
        }else if(action == 2){
            ((ShippingAddressView) view).showSaveResult(result);
        }
    }

    public void loadShippingAddress(long id) {
        view.onEmpty();
        // Calls deleteAddress under action 1, and the result goes to showDeleteResult.
        request(1, ApiRequests.mineApi.deleteAddress(id), null);
    }
}
