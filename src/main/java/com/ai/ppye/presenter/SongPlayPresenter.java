/*
 * Backs a song player. loadSongDetails turns song details into PlayItem objects, each wrapping a
 * Track, and submits them under code 293. The other calls send support, collect and removal
 * requests with a list position as state. onNext forwards that position, and for code 597 also the
 * returned Long, to SongPlayView. loadLyrics uses code 70, whose arrival triggers onPlayComplete.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.view.SongPlayView;
import com.norsarix.library.http.JsonResult;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;
import unnamed.PlayItem;

public class SongPlayPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 293) {
            ((SongPlayView) view).showPlaylist((List) data);
        }

        if (apiCode == 577) {
            ((SongPlayView) view).showPlayMode((Integer) state);
        }

        if (apiCode == 597) {
            ((SongPlayView) view).showSongState((Long) data, (Integer) state);
        }

        if (apiCode == 108) {
            ((SongPlayView) view).showPlayProgress((Integer) state);
        }

        if (apiCode == 70) {
            ((SongPlayView) view).onPlayComplete();
        }
    }

    public void loadSongDetails(long id) {
        Observable<JsonResult<List<PlayItem>>> apiResult = ApiRequests.songApi.getSongSecondDetails(id)
                .map(jsonResult -> {
                    // A null payload or an empty detail list leaves items null, and that null is
                    // wrapped with the server's status and message.
                    SongDetailsDTO dto = jsonResult.data;

                    List<PlayItem> items = null;
                    if (ObjectUtils.isNotEmpty(dto)) {
                        List<SongDetailsDTO.SongDetailsBean> bean = dto.getSongDetails();
                        if (ObjectUtils.isNotEmpty(bean)) {
                            items = new ArrayList<>();
                            for (SongDetailsDTO.SongDetailsBean b : bean) {
                                Track track = new Track();
                                // The title is set here because it is read again below to derive
                                // the fallback id.
                                track.setKind("track");
                                track.setTrackTitle(b.getSongName());
                                int isThird = b.getIsThird();
                                Long dataId = b.getTrackId();
                                // The returned track id is used only when isThird is 1 and
                                // ObjectUtils sees the id as non-empty; every other song falls
                                // back to the title-based negative id.
                                if (isThird == 1 && ObjectUtils.isNotEmpty(dataId)) {
                                    track.setDataId(dataId);
                                } else {
                                    // Local songs get a negative id derived from the title
                                    int hashCode = track.getTrackTitle().hashCode();
                                    track.setDataId((Math.abs(hashCode) * -1));
                                }
                                // One song URL serves as both the play URL and the download URL,
                                // and below, one image fills all three cover sizes.
                                track.setPlayUrl32(b.getSongUrl());
                                track.setDownloadUrl(b.getSongUrl());
                                track.setCoverUrlLarge(b.getImg());
                                track.setCoverUrlMiddle(b.getImg());
                                track.setCoverUrlSmall(b.getImg());
                                // The DTO's duration is multiplied by 1000 before being stored on
                                // the Track, so 180 becomes 180000.
                                track.setDuration(b.getDuration() * 1000);

                                // PlayItem keeps the backend song and collect ids, the collect,
                                // support and third-party flags, and the lyrics URL next to the
                                // Track.
                                PlayItem item = new PlayItem(track,
                                        b.getSongId(), b.getCollectId(),
                                        b.getIsCollect(), b.getIsSupport(),
                                        b.getIsThird(), b.getLyricsUrl());
                                items.add(item);
                            }
                        }
                    }
                    return new JsonResult<>(jsonResult.status, jsonResult.message, items);
                });
        request(293, apiResult, null);
    }

    public void loadCollectStatus(Long sourceId, int pos) {
        // Code 577 ignores the response body; only the position given here comes back, through
        // showPlayMode.
        request(577, ApiRequests.userApi.support(5, sourceId), pos);
    }

    public void removeSongs(Long ids, int position) {
        request(108, ApiRequests.userApi.editCollection(new Long[]{ids}), position);
    }

    public void collectSong(Long id, int position) {
        // The id is turned into a string by concatenation before being sent.
        request(597, ApiRequests.userApi.collect("" + id, "3"), position);
    }

    public void loadLyrics(long songId) {
        request(70, ApiRequests.songApi.getSongDetails(songId), null);
    }
}
