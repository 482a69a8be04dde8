/*
 * Adds one callback that receives an ArticleDTO together with its int position.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;

import unnamed.LoadStateListener;

public interface OperationsCenterView extends LoadStateListener {

    void showOperationArticle(ArticleDTO articleDTO, int pos);
}
