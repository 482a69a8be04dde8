/*
 * Submits the user's completed profile details and loads the salutation list for the form. Results
 * come back by tag: 625 confirms the save and 958 delivers the list.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.PerfectInformationView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class PerfectInformationPresenter extends BasePresenter {
    public void submitInformation(int role, String name, String line, String address, long id, int status) {
        // Every argument is passed on unchanged and in the order received.
        request(625, ApiRequests.userApi.perfectInformation(role, name, line, address, id, status), null);
    }

    public void loadRegions() {
        request(958, ApiRequests.recordApi.getSalutation(null), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 625:
                ((PerfectInformationView) view).showInformationSaved();
                break;
            case 958:
                ((PerfectInformationView) view).showPerfectSalutations((List) value);
                break;
        }
    }
}
