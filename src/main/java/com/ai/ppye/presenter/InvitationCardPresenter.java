/*
 * Shows an invitation card and keeps its code fresh on a half-hour schedule. getInvitationCard
 * loads the card once under code 652; refreshInvitationCode starts a timer aligned to the clock's
 * half hour that reloads the card under code 653, and refreshDisposable holds that timer so a
 * later call can cancel it.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.InvitationCardDTO;
import com.ai.ppye.view.InvitationCardView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.DateFormatUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InvitationCardPresenter extends BasePresenter {

	/**
	 * Only one refresh timer is kept; each refreshInvitationCode call replaces it.
	 */
	private Disposable refreshDisposable;

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		// Code 652 comes from the load, code 653 from every timer tick.
		if (requestCode == 652) {
			((InvitationCardView) view).showCardShared((InvitationCardDTO) t);
		} else if (requestCode == 653) {
			((InvitationCardView) view).showCardSaved((InvitationCardDTO) t);
		}
	}

	public void getInvitationCard(long id) {
		request(652, ApiRequests.growthApi.getInvitationCard(id), null);
	}

	public void refreshInvitationCode(long cardId, long timestamp) {

		SimpleDateFormat sdfMinute = new SimpleDateFormat("mm", Locale.getDefault());
		SimpleDateFormat sdfSecond = new SimpleDateFormat("ss", Locale.getDefault());

		int minute = Integer.parseInt(DateFormatUtils.format(timestamp, sdfMinute));
		int second = Integer.parseInt(DateFormatUtils.format(timestamp, sdfSecond));

		// first refresh at the next half hour, then every 30 minutes
		long initialDelay;
		// At 12:17:45 the delay is 1800 - 1065 = 735 seconds; at 12:42:10 it is 3600 - 2530 = 1070
		// seconds, landing on the next :30 or :00.
		if (minute < 30) initialDelay = 60 * 30 - (minute * 60 + second);
		else initialDelay = 60 * 60 - (minute * 60 + second);

		// Each tick requests the card for cardId again as code 653, so the view gets a fresh code
		// every 30 minutes.
		if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
			// Disposing the previous timer first keeps repeated calls from running two refresh
			// schedules at once.
			refreshDisposable.dispose();
		}
		// Observable.interval emits on a background scheduler by default, so observeOn moves each
		// tick to the main thread before request is called.
		refreshDisposable = bindLifecycle(view, Observable.interval(initialDelay, 30 * 60, TimeUnit.SECONDS))
		    .observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) {
						request(653, ApiRequests.growthApi.getInvitationCard(cardId), null);
					}
				});
	}
}
