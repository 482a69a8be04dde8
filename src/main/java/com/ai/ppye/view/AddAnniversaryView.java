/*
 * Declares one callback that receives a TimeTagDTO, alongside those inherited from
 * LoadStateListener.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.TimeTagDTO;

import unnamed.LoadStateListener;

public interface AddAnniversaryView extends LoadStateListener {

    void showTimeTag(TimeTagDTO dto);
}
