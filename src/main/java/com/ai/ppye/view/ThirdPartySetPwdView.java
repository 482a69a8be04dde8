/*
 * Receives the user info returned after setting a password.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.UserInfoDTO;

import unnamed.LoadStateListener;

public interface ThirdPartySetPwdView extends LoadStateListener {

    void showSetPasswordResult(UserInfoDTO userInfo);
}
