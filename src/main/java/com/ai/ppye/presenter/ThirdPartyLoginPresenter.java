/*
 * Runs a third-party login flow through the account API. getVerifyCode under code 1 leads to
 * onLoginCancel, and thirdCompleteRegister under code 2 returns a UserInfoDTO for showLoginResult.
 * getArticle under code 3 goes to showAgreement, and because loadArticle passes its type as state,
 * the view gets both the article and the type it asked for.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.view.ThirdPartyLoginView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class ThirdPartyLoginPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 1) {
            ((ThirdPartyLoginView) view).onLoginCancel();
        } else if (apiCode == 2) {
            ((ThirdPartyLoginView) view).showLoginResult((UserInfoDTO) data);
        } else if (apiCode == 3) {
            ((ThirdPartyLoginView) view).showAgreement((ArticleDTO) data, (Integer) state);
        }
    }

    public void loginWithThirdParty(String id, int type) {
        request(1, ApiRequests.accountApi.getVerifyCode(id, type), null);
    }

    public void loadArticle(int type) {
        request(3, ApiRequests.accountApi.getArticle(type), type);
    }

    public void registerThirdParty(String userName, String pwd, int validCodeType, String appId
            , String id, String thirdInfo, int type) {
        request(2, ApiRequests.accountApi.thirdCompleteRegister(userName, pwd, validCodeType
                , appId, id, thirdInfo, type), null);
    }
}
