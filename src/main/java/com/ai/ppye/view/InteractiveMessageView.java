/*
 * Adds one callback that delivers a list of InteractiveMessageDTO, beyond LoadStateListener's
 * methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.InteractiveMessageDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface InteractiveMessageView extends LoadStateListener {

    void showInteractiveMessages(List<InteractiveMessageDTO> list);
}
