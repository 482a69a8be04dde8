/*
 * Shows sign-in info from SignDTO and signals a successful sign.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SignDTO;

import unnamed.LoadStateListener;

public interface SignView extends LoadStateListener {

    void showSignInfo(SignDTO dto);

    void showSignSuccess();
}
