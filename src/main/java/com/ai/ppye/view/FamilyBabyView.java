/*
 * Adds four callbacks: a no-data empty signal, lists of BabyTimeDTO and BabyDTO, and a selected
 * int position.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BabyDTO;
import com.ai.ppye.dto.BabyTimeDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface FamilyBabyView extends LoadStateListener {

    void showFamilyEmpty();

    void showBabyTimes(List<BabyTimeDTO> list);

    void showFamilyBabies(List<BabyDTO> list);

    void showBabySelected(int position);
}
