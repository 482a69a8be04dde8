/*
 * Adds one callback that receives a PersonInformationDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.PersonInformationDTO;

import unnamed.LoadStateListener;

public interface MineView extends LoadStateListener {

    void showPersonInfo(PersonInformationDTO dto);
}
