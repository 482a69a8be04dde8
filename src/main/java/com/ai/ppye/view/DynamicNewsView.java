/*
 * Adds six callbacks: a DynamicItemWrapper list, then four that pass only an int position for
 * commented, shared, collected and praised, and finally one that receives an ArticleDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;

import java.util.List;

import unnamed.DynamicItemWrapper;
import unnamed.LoadStateListener;

public interface DynamicNewsView extends LoadStateListener {

    void showNewsList(List<DynamicItemWrapper> list);

    void showNewsCommented(int pos);

    void showNewsShared(int pos);

    void showNewsCollected(int pos);

    void showNewsPraised(int pos);

    void showNewsArticle(ArticleDTO dto);
}
