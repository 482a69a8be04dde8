/*
 * Fetches the anniversary label data from the baby API. When the reply tagged with request code 1
 * arrives, the resulting TimeTagDTO goes to the AddAnniversaryView.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.TimeTagDTO;
import com.ai.ppye.view.AddAnniversaryView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AddAnniversaryTagPresenter extends BasePresenter {

    public void requestAnniversaryTag() {
        request(1, ApiRequests.babyApi.getCommemorativeLabel(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 1) {
            TimeTagDTO dto = (TimeTagDTO) response;
            ((AddAnniversaryView) view).showTimeTag(dto);
        }
    }
}
