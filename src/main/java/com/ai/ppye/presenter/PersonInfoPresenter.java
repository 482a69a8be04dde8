/*
 * Reads the user's personal data and saves edited fields. Tag 1 returns a PersonalDataDTO, and tag
 * 2 passes the save result to the view untyped.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.PersonalDataDTO;
import com.ai.ppye.view.PersonInfoView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PersonInfoPresenter extends BasePresenter {
    public void loadProfile() {
        request(1, ApiRequests.userApi.getPersonalData(), null);
    }

    /**
     * Because birthday, sex and regionId are boxed types, a caller may pass null for them; they go
     * to updateUserInfo as given.
     */
    public void saveProfile(String name, String nickname, Long birthday, Integer sex, String sign, Long regionId, String phone) {
        request(2, ApiRequests.userApi.updateUserInfo(name, nickname, birthday, sex, sign, regionId, phone), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((PersonInfoView) view).showPersonalData((PersonalDataDTO) value);
                break;
            case 2:
                ((PersonInfoView) view).showPersonalResult(value);
                break;
        }
    }
}
