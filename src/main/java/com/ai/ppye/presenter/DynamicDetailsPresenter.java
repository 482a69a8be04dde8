package com.ai.ppye.presenter;

import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.view.DynamicDetailsView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

/**
 * Sends single requests about one dynamic and routes each reply to DynamicDetailsView by action
 * code. Each public method pairs one API call with one code, and onNext maps that code to a view
 * callback. Go by the API each method calls rather than by its name.
 */
public class DynamicDetailsPresenter extends BasePresenter{
    /**
     * The two null arguments of addComment are always sent as null. The returned CommentDTO goes
     * to showDynamicComment.
     */
    public void postComment(int type, int indexId, long userId, String content) {
        request(420, ApiRequests.commentApi.addComment(type, indexId, userId, null, null, content), null);
    }

    /**
     * Calls becomeFans for the id under action 869; the reply only tells the view to refresh.
     */
    public void loadDynamicStatus(long id) {
        request(869, ApiRequests.userApi.becomeFans(Long.valueOf(id)), null);
    }

    /**
     * Calls cancelFans under action 26, and its reply triggers showDynamicDeleted.
     */
    public void loadFollowStatus(long indexId){
        request(26, ApiRequests.userApi.cancelFans(Long.valueOf(indexId)), null);
    }

    /**
     * Calls deleteDynamic under action 1, and onNext answers it with showDynamicShared.
     */
    public void loadLikeStatus(long indexId){
        request(1, ApiRequests.dynamicApi.deleteDynamic(indexId), null);
    }

    public void loadDynamicDetail(long id){
        request(766, ApiRequests.dynamicApi.getDynamicDetail(id), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        // super.onNext is never called here, so BasePresenter's own handling is skipped for every
        // action.
        if(action == 766){
            ((DynamicDetailsView) view).showDynamicDetail((DynamicDetailDTO) result);
        }else if(action == 869){
            ((DynamicDetailsView) view).showDynamicRefresh();
        }else if(action == 26){
            ((DynamicDetailsView) view).showDynamicDeleted();
        }else if(action == 1){
            ((DynamicDetailsView) view).showDynamicShared();
        }else if(action == 420){
            ((DynamicDetailsView) view).showDynamicComment((CommentDTO) result);
        }else if(action == 577){
            ((DynamicDetailsView) view).showDetailEmpty();
        }else if(action == 597){
            ((DynamicDetailsView) view).showDynamicLikes(((Long) result).longValue());
        }else if(action == 108){
            ((DynamicDetailsView) view).showDynamicError();
        }else if(action == 748){
            ((DynamicDetailsView) view).showDynamicBanners((List) result);
        }
    }

    public void loadDynamicsByType(int type, long id){
        // Calls support under action 577, and its reply leads to showDetailEmpty.
        request(577, ApiRequests.userApi.support(type, id), null);
    }

    public void loadTopicList(int id){
        request(748, ApiRequests.userApi.getBanners(id), null);
    }

    public void loadDynamicCount(String farmingType, String callType){
        // Calls collect under action 597. The reply is read as a Long and unboxed for
        // showDynamicLikes.
        request(597, ApiRequests.userApi.collect(farmingType, callType), null);
    }

    public void loadLikeCount(long dynamicId){
        // Wraps the single id in a one-element array for editCollection. The reply, under action
        // 108, goes to showDynamicError.
        request(108, ApiRequests.mineApi.editCollection(new Long[]{Long.valueOf(dynamicId)}), null);
    }
}
