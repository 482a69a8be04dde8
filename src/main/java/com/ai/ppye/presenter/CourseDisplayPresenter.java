/*
 * Fetches a course catalog and turns each catalog entry into a Track before the view sees it.
 * getCourseTracks sends request 657 with a mapped observable. onNext first runs BasePresenter's
 * handling, then casts the delivered list and passes it to CourseDisplayView.showTracks. The
 * shared code 657 links the request to its handler.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CourseCatalogDTO;
import com.ai.ppye.view.CourseDisplayView;
import com.norsarix.library.http.JsonResult;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;

public class CourseDisplayPresenter extends BasePresenter{
    /**
     * Status and message of the catalog response pass through unchanged. Only the payload is
     * replaced: with null when the DTO or its catalog list is null, and otherwise with one Track
     * per entry, in list order.
     */
    public void getCourseTracks(long courseId){
        request(657,
                ApiRequests.courseApi.getCourseCatalog(courseId).map(result -> {
                    CourseCatalogDTO courseCatalogDTO = (CourseCatalogDTO) result.data;
                    List<Track> tracks = null;
                    List<CourseCatalogDTO.CourseCatalogListBean> catalogList;
                    if (courseCatalogDTO != null && (catalogList = courseCatalogDTO.getCourseCatalogList()) != null) {
                        tracks = new ArrayList<>();
                        for (CourseCatalogDTO.CourseCatalogListBean bean : catalogList) {
                            Track track = new Track();
                            track.setKind("track");
                            track.setTrackTitle(bean.getTitle());
                            // isThird is read from the catalog as a whole, so every entry takes
                            // the same branch unless its own trackId is empty.
                            int isThird = courseCatalogDTO.getIsThird();
                            Long trackId = bean.getTrackId();
                            // Third-party tracks keep their own id, others get a negative id from the title
                            if (isThird == 1 && ObjectUtils.isNotEmpty(trackId)) {
                                track.setDataId(trackId);
                                track.setPaid(false);
                                track.setFree(true);
                            } else {
                                // Math.abs followed by negation keeps the id at or below zero. A
                                // title whose hashCode is 97 gives -97, and equal titles give
                                // equal ids.
                                track.setDataId(Math.abs(track.getTrackTitle().hashCode()) * -1);
                            }
                            // The entry URL is used as both the play URL and the download URL, and
                            // the catalog image fills all three cover sizes.
                            track.setPlayUrl32(bean.getUrl());
                            track.setDownloadUrl(bean.getUrl());
                            track.setCoverUrlLarge(courseCatalogDTO.getImg());
                            track.setCoverUrlMiddle(courseCatalogDTO.getImg());
                            track.setCoverUrlSmall(courseCatalogDTO.getImg());
                            // Duration is multiplied by 1000, so an entry of 90 becomes 90000.
                            track.setDuration(bean.getDuration() * 1000);
                            tracks.add(track);
                        }
                    }
                    return new JsonResult<>(result.status, result.message, tracks);
                }),
                null
        );
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 657){
            ((CourseDisplayView) view).showTracks((List<Track>) result);
        }
    }
}
