/*
 * Loads a page of point records under code 1 and a fixed article, always getArticle(3), under code
 * 2. The point list is filtered in doOnNext, which runs before the result reaches onNext, so the
 * view sees only the kept entries.
 */
package com.ai.ppye.presenter;

import android.util.Log;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.MyPointDTO;
import com.ai.ppye.view.MyIntegralView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import io.reactivex.functions.Consumer;

public class MyIntegralPresenter extends BasePresenter {
	public void loadPoints(int pageIndex, int pageSize) {
		// A new list per call; the consumer fills it and swaps it into the DTO in place of the
		// server list.
		final List<MyPointDTO.PointListBean> pointListBeans = new ArrayList<>();
		request(1, ApiRequests.userApi.getMyPoints(pageIndex, pageSize).doOnNext(new Consumer<JsonResult<MyPointDTO>>() {
            @Override
            public void accept(JsonResult<MyPointDTO> myPointDTOJsonResult) {
				// keep only entries with positive points
				for (MyPointDTO.PointListBean pointListBean : myPointDTOJsonResult.data.getPointList()) {
					// Entries with 5, 0 and -2 points leave only the 5-point entry.
					if (pointListBean.getPoint() > 0) pointListBeans.add(pointListBean);
				}
				myPointDTOJsonResult.data.setPointList(pointListBeans);
				Log.i("accept", "doSomeThing");
			}
		}), null);
	}

	public void loadPointArticle() {
		request(2, ApiRequests.accountApi.getArticle(3), null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 1:
				((MyIntegralView) view).showPoints((MyPointDTO) t);
				break;
			case 2:
				((MyIntegralView) view).showPointArticle((ArticleDTO) t);
				break;
		}
	}
}
