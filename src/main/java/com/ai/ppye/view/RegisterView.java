/*
 * Registration callbacks: the new user's info, a sent-code signal, and an agreement article with
 * an int type.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;

import unnamed.LoadStateListener;

public interface RegisterView extends LoadStateListener {

    void showRegisterResult(UserInfoDTO userInfo);

    void showSendCodeSuccess();

    void showAgreement(ArticleDTO dto, int type);
}
