/*
 * Backs a video post screen with five requests: 2 loads the inform detail, 3 comments, 4 likes, 5
 * follows and 6 unfollows. After base handling, onNext passes the detail on as an InformDetailDTO.
 * The other four tags only signal the view, without any value.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.view.PostVideoDetailView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PostVideoDetailPresenter extends BasePresenter {
    public void loadInformDetail(Long postId) {
        // postId is unboxed, so a null id throws before the request is made; likePost and
        // submitComment unbox their ids the same way.
        request(2, ApiRequests.postApi.getInformDetail(postId.longValue()), null);
    }

    public void likePost(int type, Long postId) {
        request(4, ApiRequests.userApi.support(type, postId.longValue()), null);
    }

    public void unfollowUser(Long userId) {
        // userId is passed to cancelFans boxed, as it is to becomeFans.
        request(6, ApiRequests.userApi.cancelFans(userId), null);
    }

    public void submitComment(int type, int commentType, Long objId, Long parentId, Long toUserId, String content) {
        request(3, ApiRequests.commentApi.addComment(type, commentType, objId.longValue(), parentId, toUserId, content), null);
    }

    public void followUser(Long userId) {
        request(5, ApiRequests.userApi.becomeFans(userId), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 2:
                ((PostVideoDetailView) view).showVideoDetail((InformDetailDTO) value);
                break;
            case 3:
                ((PostVideoDetailView) view).showVideoCommented();
                break;
            case 4:
                ((PostVideoDetailView) view).showVideoLiked();
                break;
            case 5:
                ((PostVideoDetailView) view).showAuthorFollowed();
                break;
            case 6:
                ((PostVideoDetailView) view).showAuthorUnfollowed();
                break;
        }
    }
}
