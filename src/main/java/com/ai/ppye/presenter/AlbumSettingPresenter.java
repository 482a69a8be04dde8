/*
 * Drives the album settings screen: deleting an album, fetching its invitation card, and loading
 * the permission list that the view renders as typed sections. loadAlbumPermissions converts the
 * member list into AlbumSectionEntity rows in a map step. onNext therefore receives the finished
 * rows under code 512.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.AlbumPowDTO;
import com.ai.ppye.dto.InvitationCardDTO;
import com.ai.ppye.view.AlbumSettingView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumSectionEntity;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;
import io.reactivex.functions.Function;
import unnamed.SpUtils;

public class AlbumSettingPresenter extends BasePresenter {

    public void deleteAlbum(long albumId) {
        // Its reply under code 376 only triggers showAlbumDeleted.
        request(376, ApiRequests.babyApi.deleteAlbum(albumId), null);
    }

    /**
     * 获取邀请卡
     * @param albumId 相册ID
     */
    public void requestInvitationCard(long albumId) {
        request(652, ApiRequests.babyApi.getInvitationCard(albumId), null);
    }

    /**
     * 加载相册设置列表
     * @param albumId 相册ID
     */
    public void loadAlbumPermissions(long albumId, int pow, int type) {
        // pow and type are read inside the map function, so their values at call time decide the
        // rows; the server query itself uses only albumId.
        request(512, ApiRequests.babyApi.getAlbumPow(albumId).map(new Function<JsonResult<List<AlbumPowDTO>>,
                JsonResult<List<AlbumSectionEntity>>>() {
            @Override
            public JsonResult<List<AlbumSectionEntity>> apply(JsonResult<List<AlbumPowDTO>> result) {
                List<AlbumPowDTO> powDTOList = result.data;
                List<AlbumSectionEntity> entityList = new ArrayList<>();
                // With type 1 the list is a members header, the other members, a type 2 row that
                // is always present, and a type 3 row only when pow is 1. Any other type yields a
                // single type 5 row and ignores the server list.
                if (type == 1) {
                    long userId = SpUtils.get("USER_ID", 0L);
                    // An empty member list skips the header, but the type 2 row is still added.
                    if (ObjectUtils.isNotEmpty(powDTOList)) {
                        entityList.add(new AlbumSectionEntity(true, "亲友"));
                        // 不显示当前用户自己
                        for (AlbumPowDTO powDTO : powDTOList) {
                            // The stored USER_ID, 0 when absent, filters out the current user.
                            // Example: three members including the user and pow 1 give five rows:
                            // header, two members, type 2, type 3.
                            if (powDTO.getUserId() != userId) {
                                entityList.add(new AlbumSectionEntity(powDTO,
                                        1));
                            }
                        }
                    }

                    entityList.add(new AlbumSectionEntity(null, 2));

                    if (pow == 1) {
                        entityList.add(new AlbumSectionEntity(null, 3));
                    }
                } else {
                    entityList.add(new AlbumSectionEntity(null, 5));
                }
                return new JsonResult<>(result.status, result.message, entityList);
            }
        }), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 512) {
            List<AlbumSectionEntity> sectionEntityList = (List<AlbumSectionEntity>) response;
            ((AlbumSettingView) view).showAlbumMembers(sectionEntityList);
        }
        if (requestCode == 376) {
            ((AlbumSettingView) view).showAlbumDeleted();
        }
        if (requestCode == 652) {
            InvitationCardDTO cardDTO = (InvitationCardDTO) response;
            ((AlbumSettingView) view).showInvitationCard(cardDTO);
        }
    }
}
