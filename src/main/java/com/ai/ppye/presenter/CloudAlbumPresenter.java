/*
 * Loads the user's cloud albums and flattens them into one list for CloudAlbumView. The list holds
 * a header and the user's own albums, then a header and the joined albums. The conversion runs in
 * a map step, so onNext receives the finished list under code 52.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.AlbumDTO;
import com.ai.ppye.view.CloudAlbumView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumItem;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;
import io.reactivex.functions.Function;

public class CloudAlbumPresenter extends BasePresenter {

    /**
     * 加载云相册
     */
    public void loadCloudAlbums() {
        request(52, ApiRequests.babyApi.getAlbum().map(new Function<JsonResult<AlbumDTO>, JsonResult<List<AlbumItem>>>() {
            @Override
            public JsonResult<List<AlbumItem>> apply(JsonResult<AlbumDTO> result) {
                AlbumDTO data = result.data;
                // items stays null when the reply has no data, but becomes an empty list when data
                // exists and both groups are empty.
                List<AlbumItem> items = null;
                if (ObjectUtils.isNotEmpty(data)) {
                    items = new ArrayList<>();
                    List<AlbumDTO.UserAlbumBean> defaultAlbumBeans = data.getUserDefaultAlbum();
                    if (ObjectUtils.isNotEmpty(defaultAlbumBeans)) {
                        items.add(new AlbumItem(true, "我的相册"));
                        // Each album carries its index and its group's size. Example: two own
                        // albums and one joined give five items: header, 0 of 2, 1 of 2, header, 0
                        // of 1.
                        for (int i = 0; i < defaultAlbumBeans.size(); i++) {
                            items.add(new AlbumItem(defaultAlbumBeans.get(i), i, defaultAlbumBeans.size()));
                        }
                    }
                    List<AlbumDTO.UserAlbumBean> joinAlbumBeans = data.getUserJoinAlbum();
                    if (ObjectUtils.isNotEmpty(joinAlbumBeans)) {
                        items.add(new AlbumItem(true, "我加入的"));
                        for (int i = 0; i < joinAlbumBeans.size(); i++) {
                            items.add(new AlbumItem(joinAlbumBeans.get(i), i, joinAlbumBeans.size()));
                        }
                    }
                }
                return new JsonResult<>(result.status, result.message, items);
            }
        }), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 52) {
            List<AlbumItem> items = (List<AlbumItem>) response;
            ((CloudAlbumView) view).showCloudAlbums(items);
        }
    }
}
