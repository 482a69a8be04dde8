/*
 * Loads the song home page's category tree together with banner images and hands each to the view.
 * loadGrindingEars joins two requests under code 370: the home page response is mapped into a
 * GrindingEarsCategoryBean, and the banner request for imagePosition follows it. Both results
 * share one code, so onNext tells them apart by the runtime type of the payload.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.Dto;
import com.ai.ppye.dto.bean.GrindingEarsCategoryBean;
import com.ai.ppye.view.GrindingEarsView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.CategoryItem;
import unnamed.SongCategorySection;
import io.reactivex.Observable;
import unnamed.ObjectUtils;

public class GrindingEarsPresenter extends BasePresenter {
	public void loadGrindingEars(int imagePosition){
		// Observable.concat subscribes to the banner request only after the home page observable
		// completes, so the category result is emitted first and the banners second.
		request(370, Observable.concat(ApiRequests.songApi.loadSongHomePage().map(main -> {
				Dto dto = (Dto) main.data;
				GrindingEarsCategoryBean bean = new GrindingEarsCategoryBean();
				// When ObjectUtils.isNotEmpty rejects dto or its class list, the bean is still sent, with both lists
				// left unset.
				if (ObjectUtils.isNotEmpty(dto)) {
					List<Dto.SongOneClassDtosBean> songOneClassDtos = dto.getSongOneClassDtos();
					if (ObjectUtils.isNotEmpty(songOneClassDtos)) {
						List<CategoryItem> oneEntityList = new ArrayList<>();
						List<SongCategorySection> twoEntityList = new ArrayList<>();
						// Each first-level class adds one CategoryItem and one header section (the
						// true flag), then one section per second-level class; two classes with 3
						// and 1 children give 2 items and 6 sections.
						for (Dto.SongOneClassDtosBean songOneClassDto : songOneClassDtos) {
							oneEntityList.add(new CategoryItem(songOneClassDto.getDesc(), songOneClassDto.getImg(), songOneClassDto.getOneClassId()));
							twoEntityList.add(new SongCategorySection(true, songOneClassDto.getDesc(), songOneClassDto.getOneClassId(), songOneClassDto.getDesc()));
							List<Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean> getSongSecondClassDto = songOneClassDto.getGetSongSecondClassDto();
							for (Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean getSongSecondClassDtoBean : getSongSecondClassDto) {
								twoEntityList.add(new SongCategorySection(getSongSecondClassDtoBean));
							}
						}
						bean.setOneEntityList(oneEntityList);
						bean.setTwoEntityList(twoEntityList);
					}
				}
				return new JsonResult<>(main.status,main.message,bean);
		}),ApiRequests.userApi.getBanners(imagePosition)),null);

	}


	@Override
	public <T> void onNext(int requestCode, T t, Object args) {

		if (requestCode==370){
			if (t instanceof GrindingEarsCategoryBean) ((GrindingEarsView)view).showGrindingCategory((GrindingEarsCategoryBean) t);
			else if (t instanceof List) ((GrindingEarsView)view).showGrindingBanners((List) t);
		}

	}
}
