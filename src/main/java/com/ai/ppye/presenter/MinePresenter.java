/*
 * Has no request method here; a code 714 result reaches the view as a PersonInformationDTO.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.PersonInformationDTO;
import com.ai.ppye.view.MineView;

import unnamed.BasePresenter;

public class MinePresenter extends BasePresenter {
	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 714:
				((MineView) view).showPersonInfo((PersonInformationDTO)t);
				break;
		}
	}
}
