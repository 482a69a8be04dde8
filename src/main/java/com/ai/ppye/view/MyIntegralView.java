/*
 * Adds two callbacks, an ArticleDTO and a MyPointDTO, delivered through separate calls.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.MyPointDTO;

import unnamed.LoadStateListener;

public interface MyIntegralView extends LoadStateListener {

    void showPointArticle(ArticleDTO article);

    void showPoints(MyPointDTO dto);
}
