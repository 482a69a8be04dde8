/*
 * Adds an untyped Object result callback and a separate callback that receives a PersonalDataDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.PersonalDataDTO;

import unnamed.LoadStateListener;

public interface PersonInfoView extends LoadStateListener {

    void showPersonalResult(Object object);

    void showPersonalData(PersonalDataDTO dto);
}
