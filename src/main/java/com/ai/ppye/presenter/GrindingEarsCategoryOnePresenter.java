/*
 * Fetches song classifications for a user and unwraps them from the SongSecondClassDTO, so the
 * view receives the list directly. The map keeps status and message and replaces only the payload.
 * onNext does not call super and routes action 252 to showSongClassifications.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.SongSecondClassDTO;
import com.ai.ppye.view.GrindingEarsCategoryOneView;
import com.norsarix.library.http.JsonResult;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import io.reactivex.functions.Function;
import unnamed.ObjectUtils;

public class GrindingEarsCategoryOnePresenter extends BasePresenter {

    public void loadCategoryOne(long userId) {
        request(252, ApiRequests.miscApi.getSongSecondClass(userId).map(new Function<JsonResult<SongSecondClassDTO>,
                JsonResult<List<SongSecondClassDTO.SongClassificationListBean>>>() {
            @Override
            public JsonResult<List<SongSecondClassDTO.SongClassificationListBean>> apply(JsonResult<SongSecondClassDTO> result) {
                SongSecondClassDTO dto = result.data;
                // Stays null when ObjectUtils.isNotEmpty(dto) fails, and the view is then given null.
                List<SongSecondClassDTO.SongClassificationListBean> beans = null;
                if(ObjectUtils.isNotEmpty(dto)){
                    // A DTO that passes the check can still return a null list here, and that null
                    // is passed on as it is.
                    beans = dto.getSongClassificationList();
                }
                return new JsonResult<>(result.status, result.message, beans);
            }
        }), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        if(action == 252){
            ((GrindingEarsCategoryOneView) view).showSongClassifications((List<SongSecondClassDTO.SongClassificationListBean>) result);
        }
    }
}
