/*
 * Posts a comment or reply for an article and gives the returned CommentDTO to AllCommentView
 * under code 420. The API call receives userId and parentId before content, a different order from
 * this method's parameters.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.view.AllCommentView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class AllCommentPresenter extends BasePresenter {

    public void addComment(int pType, int cType, long articleId,
                           String content, long userId, long parentId) {
        request(420, ApiRequests.commentApi.addComment(pType, cType, articleId,
                userId, parentId, content), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 420) {
            CommentDTO commentDTO = (CommentDTO) response;
            ((AllCommentView) view).showComment(commentDTO);
        }
    }
}
