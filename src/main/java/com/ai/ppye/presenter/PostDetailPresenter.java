package com.ai.ppye.presenter;

import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.view.PostDetailView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PostDetailPresenter extends BasePresenter {
    public void loadDynamicDetail(Long postId) {
        request(1, ApiRequests.postApi.getDynamicDetail(postId.longValue()), null);
    }

    public void loadInformDetail(Long postId) {
        request(2, ApiRequests.postApi.getInformDetail(postId.longValue()), null);
    }

    public void likePost(int type, Long postId) {
        // postId is unboxed here and in the dynamic, inform and report calls, so a null id throws
        // NullPointerException.
        request(4, ApiRequests.userApi.support(type, postId.longValue()), null);
    }

    public void favoritePost(Long postId) {
        request(6, ApiRequests.userApi.cancelFans(postId), null);
    }

    public void unfavoritePost(long postId) {
        request(7, ApiRequests.postApi.deleteDynamic(postId), null);
    }

    public void submitReport(int index, int type, Long userId, Long postId, Long reasonId, String content) {
        request(3, ApiRequests.commentApi.addComment(index, type, userId.longValue(), postId, reasonId, content), null);
    }

    public void deletePost(Long postId) {
        request(5, ApiRequests.userApi.becomeFans(postId), null);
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
                ((PostDetailView) view).showPostShared();
                break;
            case 5:
                ((PostDetailView) view).showPostCollected();
                break;
            case 6:
                ((PostDetailView) view).showPostRefresh();
                break;
            case 7:
                ((PostDetailView) view).showPostError();
                break;
        }
    }
}
