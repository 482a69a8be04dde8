package com.ai.ppye.presenter;

import com.ai.ppye.view.ViewLargerImageView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ViewLargerImagePresenter extends BasePresenter {

    public void deletePicture(long picId) {
        request(465, ApiRequests.babyApi.deletePic(picId), (Object) null);
    }

    @Override
    public <T> void onNext(int what, T data, Object o2) {
        super.onNext(what, data, o2);

        // Code 465 is the delete from deletePicture. The result is shown only when that request
        // succeeds.
        if (what == 465) {
            ((ViewLargerImageView) view).showSaveResult();
        }
    }
}
