/*
 * Adds one callback that receives a list of OrderCommentDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.OrderCommentDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface EvaluationOrderView extends LoadStateListener {
    void showOrderComments(List<OrderCommentDTO> object);
}
