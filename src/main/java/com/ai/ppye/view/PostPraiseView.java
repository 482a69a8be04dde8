/*
 * Adds one callback that receives a list of PraiseUserDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.PraiseUserDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface PostPraiseView extends LoadStateListener {

    void showPraisers(List<PraiseUserDTO> list);
}
