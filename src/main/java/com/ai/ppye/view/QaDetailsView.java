/*
 * Receives question details plus like, collect and support outcomes; like and collect results come
 * as plain Object.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.GetQuestionDetailsDTO;

import unnamed.LoadStateListener;

public interface QaDetailsView extends LoadStateListener {

    void showQuestionDetails(GetQuestionDetailsDTO dto);

    void showLikeResult(Object data);

    void showCollectResult(Object data);

    void showSupportResult();
}
