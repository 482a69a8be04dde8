/*
 * Searches children's songs by key under request code 1 and hands the returned list to
 * SearchSongView; onNext matches on the same code that request was given.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.view.SearchSongView;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class SearchSongPresenter extends BasePresenter {

    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        super.onNext(apiCode, data, state);
        if (apiCode == 1) {
            ((SearchSongView) view).showSongResults((List) data);
        }
    }

    @SuppressWarnings("all")
    public void searchSongs(String key) {
        request(1, ApiRequests.songApi.searchChildrenSong(key), null);
    }
}
