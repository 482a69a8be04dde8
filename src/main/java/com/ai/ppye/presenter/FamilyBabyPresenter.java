/*
 * Loads the user's babies and then, in a chained request, the time records of the first baby.
 * Separate requests handle another baby's times, relation updates and switching babies. babyList
 * and noBabies are written inside the chain. onNext reads babyList and shows it together with the
 * times under action 1.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.BabyDTO;
import com.ai.ppye.view.FamilyBabyView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.ObjectUtils;

public class FamilyBabyPresenter extends BasePresenter {
    /**
     * Replaced only when getMyBaby returns a non-empty list. Otherwise the earlier list stays.
     */
    public List<BabyDTO> babyList;
    public boolean noBabies;

    public void loadBabies(int type, int indexId) {
        // flatMap makes the second request wait on the first, and only the first baby's id is
        // used. With babies [A, B], the times of A are loaded.
        request(1, ApiRequests.familyApi.getMyBaby().flatMap(result -> {
            List<BabyDTO> babyDTOS = (List<BabyDTO>) result.data;
            if (ObjectUtils.isNotEmpty(babyDTOS)) {
                babyList = (List<BabyDTO>) result.data;
                noBabies = false;
                return ApiRequests.familyApi.getBabyTime(babyDTOS.get(0).getId(), type, indexId);
            }

            noBabies = true;
            return null;
        }), null);
    }

    @Override
    public <T> void onNext(int action, T result, Object extra) {
        super.onNext(action, result, extra);
        if(action == 1){
            ((FamilyBabyView) view).showFamilyBabies(babyList);
            ((FamilyBabyView) view).showBabyTimes((List) result);
        }else if(action == 2){
            ((FamilyBabyView) view).showBabyTimes((List) result);
        }else if(action == 3){
            ((FamilyBabyView) view).showBabySelected((int) extra);
        }else if(action == 746){
            ((FamilyBabyView) view).showFamilyEmpty();
        }
    }

    public void loadFamilyMembers(long id, int type, int indexId) {
        // Loads times for the given baby id under action 2, and only the times list is shown.
        request(2, ApiRequests.familyApi.getBabyTime(Long.valueOf(id), type, indexId), null);
    }

    public void updateBabyRelation(int index, long id, int indexId) {
        // indexId comes back as extra and is unboxed for showBabySelected.
        request(3, ApiRequests.userApi.support(index, id), indexId);
    }

    public void loadBabyInfo(long id) {
        // Calls changeBaby under action 746, and its reply leads to showFamilyEmpty.
        request(746, ApiRequests.familyApi.changeBaby(id), null);
    }
}
