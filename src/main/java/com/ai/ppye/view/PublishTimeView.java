/*
 * Screen callbacks adding time-tag data and a publishing signal to LoadStateListener.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.TimeTagDTO;

import unnamed.LoadStateListener;

public interface PublishTimeView extends LoadStateListener {

    void showTimeTag(TimeTagDTO data);

    void showPublishing();
}
