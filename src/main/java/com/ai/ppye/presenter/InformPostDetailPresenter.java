/*
 * Drives a post detail screen through nine requests, each with its own code: detail loads (1 and
 * 2), a comment (3), userApi actions (4 to 8) and banners (748). onNext maps each code to one view
 * callback; only codes 1, 2, 7 and 748 pass the payload on, cast to the type that callback
 * expects, while the others only signal completion.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.view.InformPostDetailView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class InformPostDetailPresenter extends BasePresenter {
	public void loadDynamicDetail(Long id) {
		request(1, ApiRequests.communityApi.getDynamicDetail(id), null);
	}

	public void loadInformDetail(Long id) {
		request(2, ApiRequests.communityApi.getInformDetail(id), null);
	}

	public void reportInform(int type, int typeSonId, Long postId, Long userId, Long replyId, String content) {
		// The comment content and its target ids are sent unchanged; the result reaches the view
		// only as showInformCommented.
		request(3, ApiRequests.commentApi.addComment(type, typeSonId, postId, userId, replyId, content), null);
	}

	public void sharePost(int type, Long postId) {
		request(4, ApiRequests.userApi.support(type, postId), null);
	}

	public void collectPost(Long postId) {
		request(5, ApiRequests.userApi.becomeFans(postId), null);
	}

	public void refreshPost(Long postId) {
		request(6, ApiRequests.userApi.cancelFans(postId), null);
	}

	public void likePost(String userInfoId, String postId) {
		request(7, ApiRequests.userApi.collect(userInfoId, postId), null);
	}

	public void removePost(long postId){
		// The single id is wrapped in a one-element array because editCollection takes an array of
		// ids.
		request(8,ApiRequests.userApi.editCollection(new Long[]{postId}),null);
	}

	public void loadBanners(int imagePosition){
		request(748,ApiRequests.userApi.getBanners(imagePosition),null);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		super.onNext(requestCode, t, args);
		// super.onNext runs for every code before the branches below; codes other than 1 to 8 and
		// 748 get no view call here.
		if (requestCode == 1) {
			((InformPostDetailView) view).showInformDynamic((DynamicDetailDTO) t);
		} else if (requestCode == 3) {
			((InformPostDetailView) view).showInformCommented();
		} else if (requestCode == 4) {
			((InformPostDetailView) view).showInformShared();
		} else if (requestCode == 5) {
			((InformPostDetailView) view).showInformCollected();
		} else if (requestCode == 6) {
			((InformPostDetailView) view).showInformRefresh();
		} else if (requestCode == 2) {
			((InformPostDetailView) view).showInformDetail((InformDetailDTO) t);
		} else if (requestCode == 7) {
			((InformPostDetailView) view).showInformLikes((Long) t);
		} else if (requestCode == 8) {
			((InformPostDetailView) view).showInformError();
		} else if (requestCode == 748) {
			((InformPostDetailView) view).showInformBanners((List) t);
		}
	}
}
