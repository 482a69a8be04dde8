/*
 * Adds three callbacks: a JudgeConfirmDTO, a published id as a boxed Integer, and a no-data signal
 * once publishing is done.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.JudgeConfirmDTO;

import unnamed.LoadStateListener;

public interface PublishPostView extends LoadStateListener {

    void showJudgeConfirm(JudgeConfirmDTO judgeConfirmDTO);

    void showPublishedId(Integer integer);

    void showPublishDone();
}
