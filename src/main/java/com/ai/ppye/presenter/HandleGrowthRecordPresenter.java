/*
 * Adds a new growth record for a baby or updates an existing one by record id, using code 439 for
 * adding and 966 for updating; onNext tells the view which of the two finished, without passing
 * the payload.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.HandleGrowthRecordView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class HandleGrowthRecordPresenter extends BasePresenter {
	public void addGrowthRecord(long babyId, double height, double weight, double head, long addTime){
		request(439,ApiRequests.growthApi.addGrowRecord(babyId,height,weight,head,addTime),null);
	}
	public void updateGrowthRecord(long id, double height, double weight, double head, long addTime){
		request(966,ApiRequests.growthApi.updateGrowRecord(id,height,weight,head,addTime),null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		super.onNext(requestCode, t, args);
		if (requestCode==966){
			((HandleGrowthRecordView)view).showRecordSaved();
		}
		if (requestCode==439){
			((HandleGrowthRecordView)view).showRecordAdded();
		}
	}
}
