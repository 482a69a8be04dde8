/*
 * Backs a post detail screen. It loads either a dynamic detail or an inform detail, and it sends
 * like, comment, follow, unfollow and delete requests. Each call has its own tag from 1 to 7, and
 * onNext maps each tag to one view callback after base handling. Only the two loads pass the
 * server value on; the other five just report completion, and no call sends an extra.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.view.PostDetailView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PostDetailPresenter extends BasePresenter {
    public void loadDynamicDetail(Long postId) {
        // postId is unboxed, so a null id throws before the request is made; the same holds for
        // postId in likePost and objId in submitComment.
        request(1, ApiRequests.postApi.getDynamicDetail(postId.longValue()), null);
    }

    public void loadInformDetail(Long postId) {
        request(2, ApiRequests.postApi.getInformDetail(postId.longValue()), null);
    }

    public void likePost(int type, Long postId) {
        request(4, ApiRequests.userApi.support(type, postId.longValue()), null);
    }

    public void unfollowUser(Long userId) {
        // userId is passed boxed here and in followUser.
        request(6, ApiRequests.userApi.cancelFans(userId), null);
    }

    public void deletePost(long postId) {
        request(7, ApiRequests.postApi.deleteDynamic(postId), null);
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
            case 1:
                ((PostDetailView) view).showPostDynamic((DynamicDetailDTO) value);
                break;
            case 2:
                ((PostDetailView) view).showPostInform((InformDetailDTO) value);
                break;
            case 3:
                ((PostDetailView) view).showPostCommented();
                break;
            case 4:
                ((PostDetailView) view).showPostLiked();
                break;
            case 5:
                ((PostDetailView) view).showAuthorFollowed();
                break;
            case 6:
                ((PostDetailView) view).showAuthorUnfollowed();
                break;
            case 7:
                ((PostDetailView) view).showPostDeleted();
                break;
        }
    }
}
