/*
 * Adds one callback that delivers a list of QuestionMessageDTO, beyond LoadStateListener's own
 * methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.QuestionMessageDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface ChildCareAssistantView extends LoadStateListener {

    void showQuestionMessages(List<QuestionMessageDTO> list);
}
