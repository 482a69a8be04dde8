/*
 * Forwards an item to the dynamic feed with its source and title under action 310. After the base
 * handler runs, it tells ForwardToDynamicView the forward is done.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ForwardToDynamicView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ForwardToDynamicPresenter extends BasePresenter {
    public void forwardToDynamic(long indexId, int source, String iTitle) {
        request(310, ApiRequests.dynamicApi.forwardToDynamic(indexId, source, iTitle), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 310){
            ((ForwardToDynamicView) view).showForwardDone();
        }
    }
}
