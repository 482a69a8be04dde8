/*
 * Lists the album permission holders for a baby, leaving out the signed-in user, and deletes the
 * ones chosen. loadOtherRelatives (action 512) filters the list inside the observable, and
 * deleteRelatives (action 638) sends the user ids. onNext routes each code to its view callback
 * after the base handler runs.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.AlbumPowDTO;
import com.ai.ppye.view.DeleteRelativeView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.SpUtils;
import unnamed.ObjectUtils;

public class DeleteRelativePresenter extends BasePresenter {
    public void loadOtherRelatives(long babyId) {
        request(512, ApiRequests.familyApi.getAlbumPow(babyId).map(result -> {
            List<AlbumPowDTO> powList = (List<AlbumPowDTO>) result.data;
            // When ObjectUtils.isNotEmpty(powList) is false this stays null, so the view gets null and not an empty
            // list.
            List<AlbumPowDTO> otherRelatives = null;
            // The user id is read from shared preferences when the map runs, with 0 as the
            // fallback. If no id is stored, only entries whose userId is 0 are dropped.
            long userId = SpUtils.getLong("USER_ID", Long.valueOf(0L)).longValue();
            // Everyone except the current user
            if (ObjectUtils.isNotEmpty(powList)) {
                otherRelatives = new ArrayList<>();
                for (AlbumPowDTO dto : powList) {
                    // Every entry whose userId equals the stored id is removed, and the rest keep
                    // their order.
                    if (dto.getUserId() != userId) {
                        otherRelatives.add(dto);
                    }
                }
            }

            return new JsonResult<>(result.status, result.message, otherRelatives);
        }), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 512){
            ((DeleteRelativeView) view).showDeletableRelatives((List<AlbumPowDTO>) result);
        }else if(action == 638){
            ((DeleteRelativeView)view).showDeleteDone();
        }
    }

    /**
     * The whole id array goes in one request, and the view learns only that it finished, through
     * showDeleteDone.
     */
    public void deleteRelatives(Long[] userIds) {
        request(638, ApiRequests.familyApi.deleteAlbumPow(userIds), null);
    }
}
