/*
 * Lists a baby's growth records page by page and deletes single records, with code 200 for the
 * list and 681 for deletion.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.GrowthRecordListView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class GrowthRecordListPresenter extends BasePresenter {

	public void getGrowthRecordList(long babyId,int currentPage,int pageSize){
		request(200,ApiRequests.growthApi.getGrowRecord(babyId,currentPage,pageSize),null);
	}
	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		super.onNext(requestCode, t, args);
		if (requestCode==200){
			((GrowthRecordListView)view).showGrowthRecords((List) t);
		}else if (requestCode==681){
			((GrowthRecordListView)view).showRecordResult(t, (Integer) args);
		}
	}

	public void deleteGrowthRecord(long recordId,int position){
		// The row position travels as args and comes back in onNext cast to Integer, telling the
		// view which row the result belongs to.
		request(681,ApiRequests.growthApi.deleteGrowRecord(recordId),position);
	}
}
