/*
 * Loads the commemorative labels for a publish screen and submits a baby time entry. Tag 1 returns
 * a TimeTagDTO, and tag 2 only signals the view.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.TimeTagDTO;
import com.ai.ppye.view.PublishTimeView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PublishTimePresenter extends BasePresenter {
    public void loadTimeTags() {
        request(1, ApiRequests.recordApi.getCommemorativeLabel(), null);
    }

    public void submitPublish(
            String groupId, Long searchUserId, String des,
            String begin, String end, String address, int pagerSize) {
        // All seven arguments are forwarded in the order received.
        request(2, ApiRequests.recordApi.releaseBabyTime(groupId, searchUserId, des, begin, end, address, pagerSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // Base handling runs before the view callback.
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((PublishTimeView) view).showTimeTag((TimeTagDTO) value);
                break;
            case 2:
                ((PublishTimeView) view).showPublishing();
        }
    }
}
