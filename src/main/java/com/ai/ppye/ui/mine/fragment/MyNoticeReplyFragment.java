/*
 * Shows a paged list of MyInformationDTO rows in a RecyclerView inside a pull-to-refresh view,
 * requesting 15 rows per page from the presenter with a fixed third argument of 3. The first
 * request is sent once, as soon as the view is set up and the fragment is visible to the user, in
 * whichever order those happen. After that, pull-down reloads page 1 and pull-up asks for page +
 * 1. Responses reach onDataLoaded, where the shared loadType decides whether rows are replaced or
 * appended and whether more pages may load. Each result or error callback ends the refresh and
 * load-more animations.
 */
package com.ai.ppye.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyNoticeReplyListAdapter;
import com.ai.ppye.dto.MyInformationDTO;
import com.ai.ppye.presenter.MyNoticeReplyPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyNoticeReplyView;

public class MyNoticeReplyFragment extends MBaseFragment<MyNoticeReplyPresenter> implements MyNoticeReplyView {
    /**
     * Rows handed to the adapter; updateDataList changes this list in place, and onDataLoaded then
     * calls notifyDataSetChanged.
     */
    private List<MyInformationDTO> dataList;
    private MyNoticeReplyListAdapter adapter;
    @BindView(R.id.rv_refresh_single_list_layout_list)
    RecyclerView pMyNoticeReplyListRv;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    CoustomRefreshView pMyNoticeReplyListRefreshCrv;

    //1表示刷新，2表示加载更多
    private int loadType = 0;
    /**
     * The last page merged into the list. It goes back to 1 on refresh and moves forward only in
     * onDataLoaded, after a load-more response with a full 15 rows.
     */
    private int page = 1;

    /**
     * Set only at the end of initData3, after the adapter exists, so an early visibility change
     * cannot start a request before the list is ready.
     */
    private boolean viewReady;
    /**
     * Keeps the automatic first load to a single request, however often the visibility hint
     * changes.
     */
    private boolean hasRequested;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_notice_like;
    }

    @Override
    public void handleExtras(Bundle args) {

    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        // The list must exist before the adapter is built, and the adapter before viewReady is
        // set, because loadDataIfVisible may start the first request right away.
        initDataList();
        initAdapter();
        viewReady = true;
        loadDataIfVisible();
    }

    @Override
    public void initListener() {
        pMyNoticeReplyListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadType = 2;
                // page is not moved here. If a load-more fails, or returns fewer than 15 rows, the
                // next pull-up asks for the same nextPage again.
                int nextPage = page + 1;
                presenter.loadReplies(15, nextPage, 3);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadType = 1;
                // Reset before the request so that a later load-more continues from page 2.
                page = 1;
                presenter.loadReplies(15, page, 3);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfVisible();
    }

    private void loadDataIfVisible() {
        if (getUserVisibleHint() && viewReady && !hasRequested) {
            presenter.loadReplies(15, page, 3);
            hasRequested = true;
        }
    }

    private void initDataList() {
        // loadType is still 0 during initData3, so the list is created only when none exists yet.
        if (dataList == null && loadType == 0) {
            dataList = new ArrayList<>();
        }
    }

    private void initAdapter() {
        adapter = new MyNoticeReplyListAdapter(dataList, R.layout.item_my_notice_reply);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pMyNoticeReplyListRv.setLayoutManager(manager);
        pMyNoticeReplyListRv.setAdapter(adapter);
    }

    /**
     * Each of these four callbacks stops the header and footer animations before handing off to
     * the base class, so no spinner is left running.
     */
    @Override
    public void onLoading() {
        pMyNoticeReplyListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onNetworkError() {
        pMyNoticeReplyListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onFailure2(int errorCode, String erroMsg, String requestUrl) {
        pMyNoticeReplyListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(errorCode, erroMsg, requestUrl);
    }

    @Override
    public void onComplete2() {
        pMyNoticeReplyListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    private void updateDataList(@NonNull List<MyInformationDTO> list) {
        if (dataList != null) {
            // The condition accepts all three loadType values. Only a refresh (1) clears the old
            // rows; the first load (0) and load-more (2) append.
            if (loadType == 1||loadType == 2||loadType==0) {
                if (loadType == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
            }
        }
    }

    @Override
    public void onDataLoaded(List<MyInformationDTO> list) {
        updateDataList(list);
        adapter.notifyDataSetChanged();
        // After the first load (loadType 0), the load-more setting and the animations are left as
        // they were.
        if (loadType == 1 || loadType == 2) {
            if (loadType == 1) {
                pMyNoticeReplyListRefreshCrv.setEnableLoadmore(true);
            }
            if (loadType == 2) {
                // Example: a load-more returning 12 rows turns off further loading and leaves page
                // unchanged. Returning 15 rows moves page from 1 to 2 and keeps loading on.
                if (list.size() < 15) {
                    pMyNoticeReplyListRefreshCrv.setEnableLoadmore(false);
                } else {
                    page++;
                    pMyNoticeReplyListRefreshCrv.setEnableLoadmore(true);
                }
            }
            pMyNoticeReplyListRefreshCrv.finishRefreshAndLoadMore();
        }
    }
}
