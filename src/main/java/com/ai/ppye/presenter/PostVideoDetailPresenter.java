package com.ai.ppye.presenter;

import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.view.PostVideoDetailView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PostVideoDetailPresenter extends BasePresenter {
    /**
     * Uses the same codes as PostDetailPresenter for the same calls, except 1 and 7, which this
     * presenter never sends.
     */
    public void loadInformDetail(Long postId) {
        request(2, ApiRequests.postApi.getInformDetail(postId.longValue()), null);
    }

    public void likePost(int type, Long postId) {
        request(4, ApiRequests.userApi.support(type, postId.longValue()), null);
    }

    public void favoritePost(Long postId) {
        request(6, ApiRequests.userApi.cancelFans(postId), null);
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
        // Only codes 2 to 6 are handled, and base handling runs first for all of them.
        switch (what) {
            case 2:
                ((PostVideoDetailView) view).showVideoDetail((InformDetailDTO) value);
                break;
            case 3:
                ((PostVideoDetailView) view).showVideoCommented();
                break;
            case 4:
                ((PostVideoDetailView) view).showVideoShared();
                break;
            case 5:
                ((PostVideoDetailView) view).showVideoCollected();
                break;
            case 6:
                ((PostVideoDetailView) view).showVideoRefresh();
                break;
        }
    }
}
