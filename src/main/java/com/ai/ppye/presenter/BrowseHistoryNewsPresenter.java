/*
 * Pages through the news browse history and deletes records by id through the editBrowseRecords
 * call. Code 1 shows the returned list; code 2 makes the view show its empty history state without
 * reading the reply.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.BrowseHistoryNewsView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class BrowseHistoryNewsPresenter extends BasePresenter {

    public void loadBrowseHistory(int type, int pageNum, int pageSize) {
        request(1, ApiRequests.mineApi.getBrowseHistoryNews(type, pageNum, pageSize), null);
    }

    public void deleteBrowseHistory(Long[] ids) {
        request(2, ApiRequests.mineApi.editBrowseRecords(ids), null);
    }

    @Override
    public <T> void onNext(int requestCode, T response, Object data) {
        if (requestCode == 1) {
            ((BrowseHistoryNewsView) view).showNewsHistory((List) response);
        } else if (requestCode == 2) {
            ((BrowseHistoryNewsView) view).showNewsHistoryEmpty();
        }
    }
}
