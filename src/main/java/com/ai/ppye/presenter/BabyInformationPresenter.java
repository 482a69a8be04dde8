/*
 * Manages baby records, each under its own request code: listing salutations, adding and editing a
 * baby, the unbind request, and fetching one baby's details. onNext maps each code to a single
 * view callback. Only the info and salutation replies carry a body the view uses; the rest only
 * signal completion.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.BadyInfoDto;
import com.ai.ppye.view.BabyInformationView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class BabyInformationPresenter extends BasePresenter {

    public void loadBabyList() {
        // Passes a null filter id to getSalutation.
        request(958,
                ApiRequests.babyApi.getSalutation(null), null);
    }

    public void addBabyInformation(String nickName, int gender, String birthday,
                                   String height, String weight,
                                   String headWeight, String extArgs) {
        request(364, ApiRequests.babyApi.addBaby(
                nickName, gender, birthday, height, weight, headWeight, extArgs
        ), null);
    }

    public void updateBabyInformation(long userId, String nickName, int gender, String birthday,
                                      String height, String bodyWeight, String headWeight, long relationId,
                                      String extArgs) {
        request(859,
                ApiRequests.babyApi.editBaby(
                        userId, nickName, gender, birthday, height, bodyWeight, headWeight, relationId, extArgs
                ), null);
    }

    public void loadBabyGrowth(long userId, long growthType) {
        // Sends babyApi.unbindBaby with the user id and growthType; the reply under code 260 makes
        // the view show empty baby info.
        request(260,
                ApiRequests.babyApi.unbindBaby(
                        userId, growthType), null);
    }

    public void loadBabyInfo(long userId) {
        request(112, ApiRequests.babyApi.getBabyInfo(userId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        super.onNext(requestCode, response, data);
        // Code 364, sent by addBabyInformation, calls showBabyUpdated, while code 859, sent by
        // updateBabyInformation, calls showBabySaved.
        if (requestCode == 364) {
            ((BabyInformationView) view).showBabyUpdated();
        } else if (requestCode == 112) {
            ((BabyInformationView) view).showBabyInfo((BadyInfoDto) response);
        } else if (requestCode == 859) {
            ((BabyInformationView) view).showBabySaved();
        } else if (requestCode == 260) {
            ((BabyInformationView) view).showEmptyBabyInfo();
        } else if (requestCode == 958) {
            ((BabyInformationView) view).showSalutations((List) response);
        }
    }
}
