/*
 * Creates an album from a name and a sign, then tells the album view it was created; the request
 * and its result share tag 525.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.NewAlbumView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class NewAlbumPresenter extends BasePresenter {

    public void createAlbum(String name, String sign) {
        request(525, ApiRequests.recordApi.addAlbum(name, sign), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // Base handling runs before the album view is told.
        super.onNext(what, value, extra);
        switch (what) {
            case 525:
                ((NewAlbumView) view).showAlbumCreated();
                break;
        }
    }
}
