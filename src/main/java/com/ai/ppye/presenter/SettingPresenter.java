/*
 * Drives a settings screen: it loads install info under code 1 and sends three kinds of per-row
 * updates under codes 2, 3 and 4. Each update passes the row position as request state. onNext
 * casts that state back to Integer, so the view gets both the response data and the row it belongs
 * to.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.InstallDTO;
import com.ai.ppye.view.SettingView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class SettingPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        switch (apiCode) {
            case 1:
                ((SettingView) view).showInstallInfo((InstallDTO) data);
                break;

            case 4:
                ((SettingView) view).setItemChecked(data, (Integer) state);
                break;

            case 2:
                ((SettingView) view).setItemEnabled(data, (Integer) state);
                break;

            case 3:
                ((SettingView) view).setItemValue(data, (Integer) state);
                break;

        }
    }

    public void loadInstallInfo() {
        request(1, ApiRequests.userApi.getInstallInfo(), null);
    }

    public void saveSettings(String id, String vv, String hz, int pos) {
        // The position is both sent to setThirdParty and returned as state to setItemEnabled.
        request(2, ApiRequests.userApi.setThirdParty(id, vv, hz, pos), pos);
    }

    public void setPushEnabled(int pos) {
        // pos is both the request argument and the state handed back to setItemValue.
        request(3, ApiRequests.userApi.unbindThirdParty(pos), pos);
    }

    public void setPrivacyEnabled(int pos) {
        // Under code 4, the position comes back with the response data to setItemChecked.
        request(4, ApiRequests.userApi.updateRemind(pos), pos);
    }
}
