/*
 * Adds two callbacks: an int status value and a GetQuestionAnswerDTO answer, each delivered
 * through its own call.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.GetQuestionAnswerDTO;

import unnamed.LoadStateListener;

public interface AnswerView extends LoadStateListener {

    void showAnswerStatus(int i);

    void showAnswer(GetQuestionAnswerDTO answerDto);


}
