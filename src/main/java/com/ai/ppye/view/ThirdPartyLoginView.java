/*
 * Third-party login callbacks: the logged-in user's info, a cancel signal, and an agreement
 * article with a type.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;

import unnamed.LoadStateListener;

public interface ThirdPartyLoginView extends LoadStateListener {

    void showLoginResult(UserInfoDTO userInfo);

    void onLoginCancel();

    void showAgreement(ArticleDTO article, int type);
}
