/*
 * Pages through course search results, keeping the next page to fetch in pageIndex.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.SearchCourseResultView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class SearchCourseResultPresenter extends BasePresenter {
    /**
     * Next page to request; it starts at 1 and only onNext advances it.
     */
    public int pageIndex = 1;
    public int pageSize = 30;

    public void searchCourses(String keyword) {
        // A new search restarts at page 1. On success pageIndex becomes 2, so loadMoreCourses then
        // asks for page 2, and after that page 3.
        pageIndex = 1;
        request(2, ApiRequests.orderApi.searchCourses(keyword, pageIndex, pageSize), null);
    }

    public void loadMoreCourses(String keyword) {
        // A failed load leaves pageIndex unchanged, so calling again retries the same page.
        request(1, ApiRequests.orderApi.searchCourses(keyword, pageIndex, pageSize), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                pageIndex += 1;
                ((SearchCourseResultView) view).showMoreCourseResults((List) value);
                break;
            case 2:
                pageIndex += 1;
                ((SearchCourseResultView) view).showCourseResults((List) value);
                break;
        }
    }
}
