/*
 * Loads hot search words as a list for the search view. It also fetches a String from
 * searchContent under tag 688, which the view shows as a message.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.SearchView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class SearchPresenter extends BasePresenter {
    public void loadHotWords(int type) {
        request(1, ApiRequests.postApi.getHotWords(type), null);
    }

    public void loadSuggestions(int type) {
        request(688, ApiRequests.postApi.searchContent(type), null);
    }

    @Override
    public <T> void onNext(int what, T value, Object extra) {
        super.onNext(what, value, extra);
        switch (what) {
            case 1:
                ((SearchView) view).showSearchWords((List) value);
                break;
            case 688:
                ((SearchView) view).showMessage((String) value);
                break;
        }
    }
}
