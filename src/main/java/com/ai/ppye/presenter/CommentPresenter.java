/*
 * Loads, posts and counts comments for an article. loadComments wraps each returned CommentDTO
 * into a CommentItem of type 1 before onNext sees it. The other two calls pass a value through
 * request's extra data, which onNext casts back and hands to the view.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.view.CommentView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.CommentItem;
import unnamed.ObjectUtils;
import io.reactivex.functions.Function;

public class CommentPresenter extends BasePresenter {

    /**
     * 请求评论
     */
    public void loadComments(int cType, final Integer pType, long articleId, Long replyId,
                             int currentPage, int pageSize) {
        request(675, ApiRequests.commentApi.getComments(cType, pType, articleId, replyId, currentPage, pageSize).map(
                new Function<JsonResult<List<CommentDTO>>, JsonResult<List<CommentItem>>>() {
                    @Override
                    public JsonResult<List<CommentItem>> apply(JsonResult<List<CommentDTO>> result) {
                        List<CommentDTO> data = result.data;
                        // An empty or missing comment list yields null, not an empty list.
                        List<CommentItem> commentItems = null;
                        if (ObjectUtils.isNotEmpty(data)) {
                            commentItems = new ArrayList<>();
                            for (CommentDTO datum : data) {
                                commentItems.add(new CommentItem(1, datum));
                            }
                        }
                        return new JsonResult<>(result.status, result.message, commentItems);
                    }
                }), null);
    }

    /**
     * 添加评论
     */
    public void addCommentWithIndex(int cType, int pType, long articleId, String comment,
                                    long replyId, long userId, int position) {
        // position travels as extra data and comes back in onNext cast to int, next to the
        // returned CommentDTO. The API receives replyId and userId before the comment text.
        request(420, ApiRequests.commentApi.addComment(cType, pType, articleId, replyId, userId, comment),
                position);
    }

    public void loadCommentCount(long articleId, int status) {
        // Calls deleteComment for the article. Under code 196 the view gets the status passed in
        // here, not anything from the reply.
        request(196, ApiRequests.commentApi.deleteComment(articleId), status);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 675) {
            ((CommentView) view).showComments((List<CommentItem>) response);
        } else if (requestCode == 196) {
            ((CommentView) view).showCommentLikes((Integer) data);
        } else if (requestCode == 420) {
            ((CommentView) view).showCommentPosted((CommentDTO) response, (int) data);
        }
    }
}
