/*
 * Loads one album's photos and regroups them into a flat list of day headers, each followed by
 * that day's pictures. From the same reply it also caches the album's share link and permission
 * flags. The map step inside loadAlbumDetail runs before onNext receives the list, so onNext reads
 * the fields it just set and passes them to AlbumDetailView with the list. uploadPic sends a
 * picture under a separate code and hands back the UploadPicDTO.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.AlbumDetailDTO;
import com.ai.ppye.dto.UploadPicDTO;
import com.ai.ppye.view.AlbumDetailView;
import com.norsarix.library.http.JsonResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AlbumPhotoItem;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.DateFormatUtils;
import unnamed.ObjectUtils;
import io.reactivex.functions.Function;

public class AlbumDetailPresenter extends BasePresenter {

    /**
     * Written by the map step of loadAlbumDetail and read in onNext for code 171; they keep their
     * previous values when a reply has no data.
     */
    private int isCreate, powerUpload, isDefault;
    private String shareUrl;

    public void loadAlbumDetail(long albumId, int index, int loadMore) {
        request(171, ApiRequests.babyApi.getAlbumDetail(albumId, index, loadMore)
                .map(new Function<JsonResult<AlbumDetailDTO>, JsonResult<List<AlbumPhotoItem>>>() {

            @Override
            public JsonResult<List<AlbumPhotoItem>> apply(JsonResult<AlbumDetailDTO> result) {
                AlbumDetailDTO data = result.data;
                List<AlbumPhotoItem> photoItems = null;
                // With no data, or no pictures, the result list stays null, so the view receives
                // null rather than an empty list.
                if (ObjectUtils.isNotEmpty(data)) {
                    shareUrl = data.getShareUrl();
                    isCreate = data.getIsCreate();
                    powerUpload = data.getPowerUpload();
                    isDefault = data.getIsDefault();
                    List<AlbumDetailDTO.AlbumPersonPicsBean> picsBeans = data.getAlbumPersonPics();
                    if (ObjectUtils.isNotEmpty(picsBeans)) {
                        photoItems = new ArrayList<>();
                        // 按日期分组，保持原有顺序
                        LinkedHashMap<String, List<AlbumDetailDTO.AlbumPersonPicsBean>> map =
                                new LinkedHashMap<>();
                        for (AlbumDetailDTO.AlbumPersonPicsBean picsBean : picsBeans) {
                            // Each picture's creation time string is reformatted to a
                            // year-month-day label, which becomes the grouping key; a new
                            // formatter is built for every picture.
                            String time = DateFormatUtils.format(picsBean.getCreateTimeStr(),
                                    new SimpleDateFormat("yyyy年MM月dd日",
                                            Locale.getDefault()));
                            // Pictures whose formatted label is empty are left out of the result
                            // entirely.
                            if (ObjectUtils.isNotEmpty(time)) {
                                if (map.containsKey(time)) {
                                    List<AlbumDetailDTO.AlbumPersonPicsBean> pictures = map.get(time);
                                    if (ObjectUtils.isNotEmpty(pictures)) {
                                        pictures.add(picsBean);
                                    }
                                } else {
                                    List<AlbumDetailDTO.AlbumPersonPicsBean> pictures = new ArrayList<>();
                                    pictures.add(picsBean);
                                    map.put(time, pictures);
                                }
                            }
                        }
                        // The LinkedHashMap keeps days in first-seen order. Example: three
                        // pictures, two on one day then one on a later day, give five items:
                        // header, picture 0 of 2, picture 1 of 2, header, picture 0 of 1.
                        for (String key : map.keySet()) {
                            photoItems.add(new AlbumPhotoItem(true, key));
                            List<AlbumDetailDTO.AlbumPersonPicsBean> pictures = map.get(key);
                            if (ObjectUtils.isNotEmpty(pictures)) {
                                for (int i = 0; i < pictures.size(); i++) {
                                    AlbumDetailDTO.AlbumPersonPicsBean pic = pictures.get(i);
                                    // Each picture item carries its index within its day and that
                                    // day's picture count.
                                    photoItems.add(new AlbumPhotoItem(pic.getPic(), pic.getId(), i, pictures.size()));
                                }
                            }
                        }
                    }
                }
                // Status and message are copied from the server reply, so only the payload type
                // changes.
                return new JsonResult<>(result.status, result.message, photoItems);
            }
        }), null);
    }

    public void uploadPic(long albumId, String image, int isCover) {
        request(31, ApiRequests.babyApi.uploadPic(albumId, image, isCover), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        // Code 90 is never sent by this class; when it arrives, the view is told to show its empty
        // state.
        if (requestCode == 171) {
            List<AlbumPhotoItem> photoItems = (List<AlbumPhotoItem>) response;
            ((AlbumDetailView) view).showAlbumPics(isCreate, isDefault, powerUpload,
                    shareUrl, photoItems);
        } else if (requestCode == 31) {
            UploadPicDTO picDTO = (UploadPicDTO) response;
            ((AlbumDetailView) view).showUploadedPic(picDTO);
        } else if (requestCode == 90) {
            ((AlbumDetailView) view).showEmpty();
        }
    }
}
