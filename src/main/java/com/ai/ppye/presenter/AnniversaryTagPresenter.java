/*
 * Saves a new anniversary label and then shows that same label in AnniversaryView. The value
 * travels to request as extra data and is read back in onNext, so the server reply is not used.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.AnniversaryView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AnniversaryTagPresenter extends BasePresenter {

    public void saveAnniversaryTag(String value) {
        request(1, ApiRequests.babyApi.addCommemorativeLabel(value), value);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 1) {
            String value = (String) data;
            ((AnniversaryView) view).showAnniversaryDate(value);
        }
    }
}
