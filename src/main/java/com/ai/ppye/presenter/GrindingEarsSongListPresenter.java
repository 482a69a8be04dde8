/*
 * Fetches the songs of one second-level category and turns each into a list row carrying a
 * playable Track. loadSongList maps the code 293 response into a list of SongSectionEntity and
 * records the DTO in songDetailsDTO, then onNext passes both to the view.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.view.GrindingEarsSongListView;
import com.norsarix.library.http.JsonResult;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.SongSectionEntity;
import unnamed.ObjectUtils;

public class GrindingEarsSongListPresenter extends BasePresenter {
	/**
	 * Holds the last DTO that passed ObjectUtils.isNotEmpty. onNext hands it to the view together with the list.
	 */
	public SongDetailsDTO songDetailsDTO;
	public void loadSongList(long id){
		request(293,ApiRequests.songApi.getSongSecondDetails(id).map(songDetailsDTOJsonResult -> {
				SongDetailsDTO dto = (SongDetailsDTO) songDetailsDTOJsonResult.data;
				// Stays null when dto or its song details fail ObjectUtils.isNotEmpty, so the view can get a null
				// list.
				List<SongSectionEntity> list = null;
				if (ObjectUtils.isNotEmpty(dto)){
					// Set inside map, which runs before onNext for the same response, so
					// showSongList gets the DTO matching this list; a failed check leaves the
					// earlier value.
					songDetailsDTO=dto;
					List<SongDetailsDTO.SongDetailsBean> songDetails = dto.getSongDetails();
					if (ObjectUtils.isNotEmpty(songDetails)){
						list = new ArrayList<>();
						// The first entry is a header section with no song, so real songs start at
						// index 1.
						list.add(new SongSectionEntity(true,null));
						for (SongDetailsDTO.SongDetailsBean songDetail : songDetails) {
							//处理部分歌曲没有在喜马拉雅的问题
							Track track = new Track();
							track.setKind("track");
							track.setTrackTitle(songDetail.getSongName());
							int isThird = songDetail.getIsThird();
							Long trackId = songDetail.getTrackId();
							// The server trackId is used only when isThird is 1 and trackId passes
							// the check; otherwise the id comes from the title: hashCode 12345 or
							// -12345 both give -12345, so such ids are never positive and equal
							// titles share one id.
							if (isThird==1&&ObjectUtils.isNotEmpty(trackId)){
								track.setDataId(trackId);
							}else {
								track.setDataId(Math.abs(track.getTrackTitle().hashCode())*-1);
							}
							track.setPlayUrl32(songDetail.getSongUrl());
							track.setDownloadUrl(songDetail.getSongUrl());
							track.setCoverUrlLarge(songDetail.getImg());
							track.setCoverUrlMiddle(songDetail.getImg());
							track.setCoverUrlSmall(songDetail.getImg());
							// Scaled by 1000, so 215 becomes 215000.
							track.setDuration(songDetail.getDuration()*1000);

							SongSectionEntity songSectionEntity = new SongSectionEntity(songDetail);
							songSectionEntity.setTrack(track);
							list.add(songSectionEntity);
						}
					}
				}
				return new JsonResult<>(songDetailsDTOJsonResult.status, songDetailsDTOJsonResult.message,list);
		}),null);

	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		if (requestCode==293){
			((GrindingEarsSongListView)view).showSongList(songDetailsDTO, (List) t);

		}
	}
}
