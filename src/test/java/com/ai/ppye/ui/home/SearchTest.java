/*
 * Walks the home search against the backend: searches kept in the history, a result list that
 * holds articles only, and the result screen's button that searches over text and closes over an
 * empty box. It also covers clearing the history and a searched word coming back among the hot
 * words. The test pauses, stops and destroys each controller itself before reopening a screen.
 */
package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.home.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiRequests;


public class SearchTest extends CommunityTestBase {

    @Test
    public void searchKeepsHistoryShowsResultsAndRefusesEmpty() throws Exception {
        HomeFragment home = openHome("13814000201");
        // A dynamic mentioning 睡眠, so the result check below can show that a matching dynamic is
        // left out of 相关资讯.
        ApiRequests.dynamicApi.publishPost("", "睡眠好多了", "", 1, "151", "育儿经验", 1).blockingFirst();
        MainActivity main = (MainActivity) home.getActivity();
        click(home.pTvHomeSearch);
        ActivityController<SearchActivity> first = open(main, SearchActivity.class);
        SearchActivity search = first.get();
        // The hint arrives from the server, so its being filled marks the screen as loaded.
        waitFor(() -> search.pEdtSearch.getHint() != null && search.pEdtSearch.getHint().length() > 0);
        String page = shown(search.getWindow().getDecorView());
        assertTrue(page, page.contains("取消") && page.contains("热门搜索") && page.contains("历史搜索") && page.contains("清除"));

        type(search.pEdtSearch, "apple");
        click(search.mTvCancel);
        // This result screen is closed at once: the search only has to put apple into the history.
        open(search, SearchResultActivity.class).pause().stop().destroy();
        type(search.pEdtSearch, "睡眠");
        click(search.mTvCancel);
        ActivityController<SearchResultActivity> back = open(search, SearchResultActivity.class);
        SearchResultActivity result = back.get();
        waitFor(() -> result.mAdapter.getData().size() > 0);
        String found = rows(result.pRvSearchResultRelatedList);
        // articles alone are listed under 相关资讯: the dynamic is not there
        assertTrue(found, found.contains("宝宝睡眠的五个小妙招") && !found.contains("用户0201"));
        // the result screen's button reads 搜索 over a typed word and searches it, and 取消 over an empty box closes
        type(result.pEtSearchResultInput, "小妙招");
        click(result.pTvSearchResultCancel);
        assertEquals("小妙招", result.pEtSearchResultInput.getText().toString());
        waitFor(() -> rows(result.pRvSearchResultRelatedList).contains("宝宝睡眠的五个小妙招"));
        type(result.pEtSearchResultInput, "");
        click(result.pTvSearchResultCancel);
        assertTrue(result.isFinishing());
        String history = texts(search.pFlSearchHistory);
        assertTrue(history, history.contains("apple") && history.contains("睡眠"));

        back.pause().stop().destroy();
        click(search.getWindow().getDecorView(), "清除");
        // Clearing empties the history area entirely: no text at all is left in it.
        assertEquals("", texts(search.pFlSearchHistory));

        // an empty keyword: the button reads 取消 and closes the screen without searching
        type(search.pEdtSearch, "");
        assertEquals("取消", search.mTvCancel.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(search.mTvCancel);
        // Drains every intent the search screen started; none may be a result screen.
        for (android.content.Intent i; (i = shadowOf(search).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(i.getComponent()).contains("SearchResult"));
        }
        assertTrue(search.isFinishing());

        // a word searched comes back among the hot words
        first.pause().stop().destroy();
        click(home.pTvHomeSearch);
        SearchActivity again = open(main, SearchActivity.class).get();
        waitFor(() -> texts(again.pFlHotWord).contains("睡眠"));
    }
}
