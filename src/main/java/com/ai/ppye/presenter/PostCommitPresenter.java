/*
 * Drives a comment screen with three calls. It loads a page of comments, sends a request that
 * hands the caller's type back to the view as the state, and submits a new comment whose int extra
 * the view gets back. Tags 1, 2 and 3 match these calls in onNext, which runs after base handling.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.PostCommitView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import retrofit2.http.Field;

public class PostCommitPresenter extends BasePresenter {
    public void loadCommitList(int type, int index, Long userId, Long postId, int refreshStatus, @Field(value = "pageSize") int pageSize) {
        // userId is unboxed for getComments, so it must not be null; postId is passed boxed.
        request(1, ApiRequests.commentApi.getComments(type, index, userId.longValue(), postId, refreshStatus, pageSize), null);
    }

    public void loadCommitCount(Long userId, int type) {
        // type is autoboxed into the extra and cast back to int in case 2.
        request(2, ApiRequests.commentApi.deleteComment(userId), type);
    }

    public void submitCommit(int type, int index, Long postId, Long targetUserId, Long augurUserId, String content, int extra) {
        // postId is unboxed, so a null id throws before the request is made.
        request(3, ApiRequests.commentApi.addComment(type, index, postId.longValue(), targetUserId, augurUserId, content), extra);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((PostCommitView) view).showCommitComments((List) value);
                break;
            case 2:
                ((PostCommitView) view).showCommitState((int) extra);
                break;
            case 3:
                ((PostCommitView) view).showCommitRetry((Integer) extra);
                break;
        }
    }
}
