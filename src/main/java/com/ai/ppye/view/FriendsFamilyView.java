/*
 * Adds one callback that receives a BabyFamilyDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BabyFamilyDTO;

import unnamed.LoadStateListener;

public interface FriendsFamilyView extends LoadStateListener {

    void showBabyFamily(BabyFamilyDTO dto);

}
