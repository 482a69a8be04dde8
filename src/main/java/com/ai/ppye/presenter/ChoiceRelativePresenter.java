/*
 * Lets the user pick or add a relative title for a baby. Code 1 sets the baby's relation, code 2
 * loads selectable titles filtered by an optional id, and code 3 calls addSalutation. Only code 2
 * passes its reply body to the view, as a raw List.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.ChoiceRelativeView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ChoiceRelativePresenter extends BasePresenter {

    /**
     * 添加亲人称谓
     */
    public void addRelative(long babyId, String relation, Long relationId) {
        request(1, ApiRequests.babyApi.setBaby(babyId, relation, relationId), null);
    }

    /**
     * 加载可供选择的亲人称谓
     */
    public void loadRelatives(Long filterId) {
        request(2, ApiRequests.babyApi.getSalutation(filterId), null);
    }

    /**
     * pageNum and pageSize are forwarded to addSalutation exactly as given, a long and a String,
     * together with parentId.
     */
    public void loadRelativesByName(long pageNum, String pageSize,
                                    int parentId) {
        request(3,
                ApiRequests.babyApi.addSalutation(pageNum, pageSize, parentId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        if (requestCode == 1) {
            ((ChoiceRelativeView) view).showRelativeEmpty();
        } else if (requestCode == 2) {
            List relationDTOS =
                    (List) response;
            ((ChoiceRelativeView) view).showRelatives(relationDTOS);
        } else if (requestCode == 3) {
            ((ChoiceRelativeView) view).showSelectionDone();
        }
    }
}
