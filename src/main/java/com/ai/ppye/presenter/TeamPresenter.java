/*
 * Loads a page of team messages under code 1 and a single article by id under code 2 for TeamView.
 * Each load first calls view.onEmpty() before sending its request.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.view.TeamView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class TeamPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        switch (apiCode) {
            case 1:
                ((TeamView) view).showTeamMessages((List) data);
                break;

            case 2:
                ((TeamView) view).showTeamArticle((ArticleDTO) data, (Integer) state);
                break;
        }
    }

    public void loadTeamList(int pageIndex, int pageSize) {
        view.onEmpty();
        request(1, ApiRequests.messageApi.getTeamMessage(pageIndex, pageSize), null);
    }

    public void loadTeamArticle(int teamId) {
        view.onEmpty();
        // teamId is both the argument to getArticle and the Integer state that onNext hands to
        // showTeamArticle.
        request(2, ApiRequests.accountApi.getArticle(teamId), teamId);
    }
}
