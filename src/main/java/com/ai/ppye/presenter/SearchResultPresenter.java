/*
 * Turns a search query into a flat, multi-type list for a search results screen. Both searchUsers
 * and searchWithDebounce call the post search endpoint. Each maps the returned DTO through
 * buildResultList, keeps the response status and message, and submits the result under request
 * code 265. BasePresenter delivers the result to onNext, which hands the list to SearchResultView,
 * so the code given to request must match the one onNext checks.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.IndexSearchDTO;
import com.ai.ppye.view.SearchResultView;
import com.norsarix.library.http.JsonResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.ApiRequests;
import unnamed.BasePresenter;
import unnamed.MultiTypeItem;
import io.reactivex.functions.Function;

public class SearchResultPresenter extends BasePresenter {

    @SuppressWarnings("all")
    @Override
    public <T> void onNext(int apiCode, T data, Object state) {
        // Base handling runs first for every code; only 265 is routed to the view here, and any
        // other code is left to the base class alone.
        super.onNext(apiCode, data, state);
        if (apiCode == 265) {
            ((SearchResultView) view).showSearchResults((List) data);
        }
    }

    public void searchUsers(String text, int pageIndex, int pageSize) {
        // The endpoint takes the page size before the page index, the reverse of this method's
        // parameter order.
        Observable<JsonResult<List<MultiTypeItem>>> apiResult = ApiRequests.postApi.indexSearch(text, pageSize, pageIndex)
                .map(new Function<JsonResult<IndexSearchDTO>, JsonResult<List<MultiTypeItem>>>() {
                    @Override
                    public JsonResult<List<MultiTypeItem>> apply(JsonResult<IndexSearchDTO> indexSearchDTOJsonResult) {
                        // buildResultList can return null, and that null is wrapped as the payload
                        // unchanged.
                        List<MultiTypeItem> datas = buildResultList(indexSearchDTOJsonResult.data);
                        return new JsonResult<>(indexSearchDTOJsonResult.status, indexSearchDTOJsonResult.message,
                                datas);
                    }
                });
        request(265, apiResult, null);
    }

    public void searchWithDebounce(String text) {
        // Sends the single query through debounce and switchMap and always asks for the first
        // page, with a page size of 15, in the endpoint's text, pageSize, pageIndex order.
        Observable<JsonResult<List<MultiTypeItem>>> apiResult = Observable.just(text)
                .debounce(500, TimeUnit.MILLISECONDS)
                .switchMap(new Function<String, Observable<JsonResult<IndexSearchDTO>>>() {
                    @Override
                    public Observable<JsonResult<IndexSearchDTO>> apply(String s) {
                        // switchMap would drop this request if a newer string arrived, but the
                        // source here emits only the one text.
                        return ApiRequests.postApi.indexSearch(s, 15, 1);
                    }
                })
                .map(new Function<JsonResult<IndexSearchDTO>, JsonResult<List<MultiTypeItem>>>() {
                    @Override
                    public JsonResult<List<MultiTypeItem>> apply(JsonResult<IndexSearchDTO> indexSearchDTOJsonResult) {
                        List<MultiTypeItem> datas = buildResultList(indexSearchDTOJsonResult.data);
                        return new JsonResult<>(indexSearchDTOJsonResult.status, indexSearchDTOJsonResult.message,
                                datas);
                    }
                });
        request(265, apiResult, null);
    }

    // Up to four users plus a "show all" entry, followed by every article
    public final List<MultiTypeItem> buildResultList(IndexSearchDTO indexSearchDTO) {
        // items stays null until a non-empty list is found, so the method returns null rather than
        // an empty list when the DTO is null or both lists are empty.
        List<MultiTypeItem> items = null;
        if (indexSearchDTO != null) {
            List<IndexSearchDTO.UserListBean> userList = indexSearchDTO.getUserList();
            if (userList != null && userList.size() > 0) {
                if (items == null)
                    items = new ArrayList<>();
                items.add(new MultiTypeItem("相关用户", 0));
                for (int i = 0; i < userList.size(); i++) {
                    // Trace with six users: a header, the users at indexes 0 to 3, then at index 4
                    // one type-4 item before the loop breaks. With exactly four users, no type-4
                    // item is added.
                    if (i <= 3) {
                        items.add(new MultiTypeItem(userList.get(i), 1));
                    }
                    if (i > 3) {
                        items.add(new MultiTypeItem(4));
                        break;
                    }
                }
            }

            List<IndexSearchDTO.InformationListBean> infoList = indexSearchDTO.getInformationList();
            if (infoList != null && infoList.size() > 0) {
                if (items == null)
                    items = new ArrayList<>();

                // Each section opens with a type-0 header item; users are type 1 and articles type
                // 2, which tells the row kinds apart in the mixed list.
                items.add(new MultiTypeItem("相关资讯", 0));

                for (IndexSearchDTO.InformationListBean info : infoList) {
                    items.add(new MultiTypeItem(info, 2));
                }
            }
        }
        return items;
    }
}
