/*
 * Loads either a course or a song for the player view and shows whichever arrives, by tag: 1 for
 * course detail and 2 for song detail.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.view.PlayMusiceView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PlayMusicPresenter extends BasePresenter {
    public void loadCourseDetail(Long courseId) {
        request(1, ApiRequests.courseApi.getCourseDetail(courseId), null);
    }
    public void loadSongDetail(Long songId) {
        // songId is unboxed here, so a null id throws NullPointerException before any request is
        // made.
        request(2, ApiRequests.musicApi.getSongSecondDetails(songId.longValue()), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // Base handling runs before the player view callback.
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((PlayMusiceView) view).showCoursePlay((CourseDetailDTO) value);
                break;
            case 2:
                ((PlayMusiceView) view).showSongPlay((SongDetailsDTO) value);
                break;
        }
    }
}
