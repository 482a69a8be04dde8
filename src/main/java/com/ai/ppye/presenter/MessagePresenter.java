/*
 * Defines no request of its own; onNext forwards a code 447 result to the view as a
 * GetMessageNumber count.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.hujz.http.api.dto.GetMessageNumber;
import com.ai.ppye.view.MessageView;

import unnamed.BasePresenter;

public class MessagePresenter extends BasePresenter {
	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		switch (requestCode) {
			case 447:
				((MessageView) view).showMessageCount((GetMessageNumber) t);
				break;
		}
	}
}
