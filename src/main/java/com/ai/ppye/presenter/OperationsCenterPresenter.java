/*
 * Fetches an article by id and shows it in the operations view along with that id, which travels
 * as the request's extra value.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.view.OperationsCenterView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class OperationsCenterPresenter extends BasePresenter {
    public void loadArticle(int articleId) {
        view.onEmpty();
        request(1, ApiRequests.commonApi.getArticle(articleId), articleId);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        switch (what) {
            case 1:
                ((OperationsCenterView) view).showOperationArticle((ArticleDTO) value, (Integer) extra);
                break;
        }
    }
}
