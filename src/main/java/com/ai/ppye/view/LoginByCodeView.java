/*
 * Adds one callback that receives a UserInfoDTO after a code login.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.UserInfoDTO;

import unnamed.LoadStateListener;

public interface LoginByCodeView extends LoadStateListener {

    void showCodeLogin(UserInfoDTO object);
}
