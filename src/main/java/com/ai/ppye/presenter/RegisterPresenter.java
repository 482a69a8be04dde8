/*
 * Registers a user, sends a verification code and loads an agreement article for the registration
 * screen. Tag 1 returns a UserInfoDTO and tag 2 only signals that the code was sent. Tag 3 returns
 * the article together with its id, which travels as the extra.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.view.RegisterView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class RegisterPresenter extends BasePresenter {
    public void registerUser(String name, String password, String phone) {
        request(1, ApiRequests.commonApi.register(name, password, phone), null);
    }

    public void sendVerifyCode(String phone, int userId) {
        request(2, ApiRequests.commonApi.getVerifyCode(phone, userId), null);
    }

    // 加载文章详情
    public void loadRegisterArticle(int articleId) {
        request(3, ApiRequests.commonApi.getArticle(articleId), articleId);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        // Base handling runs before any view callback.
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((RegisterView) view).showRegisterResult((UserInfoDTO) value);
                break;
            case 2:
                ((RegisterView) view).showSendCodeSuccess();
                break;
            case 3:
                ((RegisterView) view).showAgreement((ArticleDTO) value, (Integer) extra);
                break;
        }
    }
}
