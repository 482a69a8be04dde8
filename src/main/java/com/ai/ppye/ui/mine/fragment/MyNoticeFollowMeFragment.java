/*
 * Shows the notices about users who follow the current user as a paged list with pull-to-refresh.
 * The first request is made lazily, once the views are built and the tab is visible. A pull-down
 * refresh reloads page 1 in place of the old rows, and a pull-up asks for the following page and
 * appends it. The presenter's loadFollowers replies through showNoticeList, which uses loadMode
 * and page to merge the rows and settle the refresh view.
 */
package com.ai.ppye.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyNoticeFollowMeListAdapter;
import com.ai.ppye.dto.MyInformationDTO;
import com.ai.ppye.presenter.MyNoticeFollowMePresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyNoticeFollowMeView;

public class MyNoticeFollowMeFragment extends MBaseFragment<MyNoticeFollowMePresenter> implements MyNoticeFollowMeView {

    /**
     * Rows asked for per request; a load-more reply with fewer rows than this marks the end of the
     * data.
     */
    private static final int ROW_COUNT = 15;
    /**
     * loadMode tells showNoticeList what kind of request the pending reply belongs to; it stays
     * INIT until the user first pulls.
     */
    private static final int LOAD_MODE_INIT = 0;
    private static final int LOAD_MODE_REFRESH = 1;
    private static final int LOAD_MODE_LOADMORE = 2;

    @BindView(R.id.rv_refresh_single_list_layout_list)
    public RecyclerView pMyNoticeFollowMeListRv;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    public CoustomRefreshView pMyNoticeFollowMeListRefreshCrv;

    public MyNoticeFollowMeListAdapter adapter;
    public List<MyInformationDTO> dataList;
    public int loadMode= LOAD_MODE_INIT;
    /**
     * Last page merged into the list; refresh resets it to 1 and only a full load-more reply moves
     * it forward.
     */
    public int page=1;
    /**
     * These flags guard the lazy first load: it waits for initData3 and is sent only once.
     */
    public boolean viewCreated;
    public boolean dataLoaded;

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_notice_like;
    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        // The order matters: the list must exist before the adapter is built around it, and
        // viewCreated must be true before loadDataIfVisible can send anything.
        initList();
        initRecyclerView();
        viewCreated=true;
        loadDataIfVisible();
    }

    @Override
    public void initListener() {
        pMyNoticeFollowMeListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page is reset before the request so that page 1 is fetched and the reply
                // replaces the list.
                loadMode = LOAD_MODE_REFRESH;
                page = 1;
                presenter.loadFollowers(ROW_COUNT, page, 4);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The load-more mode makes the reply append and lets showNoticeList check whether
                // the page came back full.
                loadMode=LOAD_MODE_LOADMORE;
                // the page counter only advances once a full page has arrived
                presenter.loadFollowers(ROW_COUNT,page+1,4);
            }
        });
    }

    public final void initList(){
        // Built at most once, so recreating the view keeps any rows already loaded.
        if(dataList==null&&loadMode==LOAD_MODE_INIT){
            dataList = new ArrayList<>();
        }
    }

    public final void initRecyclerView(){
        adapter = new MyNoticeFollowMeListAdapter(dataList,R.layout.item_my_notice_follow_me);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pMyNoticeFollowMeListRv.setLayoutManager(layoutManager);
        pMyNoticeFollowMeListRv.setAdapter(adapter);
    }

    public final void addItems(@NonNull List<MyInformationDTO> moreData){
        // Nothing is merged until initList has created the list.
        if(dataList==null){
            return;
        }
        //下拉刷新清空数据
        if(loadMode == LOAD_MODE_REFRESH||loadMode == LOAD_MODE_LOADMORE||loadMode==LOAD_MODE_INIT){
            if(loadMode==LOAD_MODE_REFRESH){
                dataList.clear();
            }
            // A load-more reply is appended after the existing rows; the initial reply fills the
            // empty list.
            dataList.addAll(moreData);
        }
    }

    @Override
    public void showNoticeList(List<MyInformationDTO> data) {
        // In INIT mode only the rows and adapter change, because no refresh gesture is waiting to
        // be ended.
        addItems(data);
        adapter.notifyDataSetChanged();
        if(loadMode == LOAD_MODE_REFRESH||loadMode == LOAD_MODE_LOADMORE){
            if(loadMode == LOAD_MODE_REFRESH){
                pMyNoticeFollowMeListRefreshCrv.setEnableLoadmore(true);
            }
            if(loadMode == LOAD_MODE_LOADMORE){
                // Example: with page 3, load-more requests page 4; 15 rows set page to 4 and keep
                // load-more on, while 0 to 14 rows turn it off and leave page at 3.
                if(data.size()<ROW_COUNT){
                    pMyNoticeFollowMeListRefreshCrv.setEnableLoadmore(false);
                }else{
                    page++;
                    pMyNoticeFollowMeListRefreshCrv.setEnableLoadmore(true);
                }
            }
            // Stops whichever pull animation started this request.
            pMyNoticeFollowMeListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onComplete2() {
        // This and the three callbacks below end both indicators before the base class runs,
        // because a failed or dropped request does not pass through showNoticeList.
        pMyNoticeFollowMeListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    @Override
    public void onFailure2(int statusCode, String responseString, String msg) {
        pMyNoticeFollowMeListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(statusCode, responseString, msg);
    }

    @Override
    public void onNetworkError() {
        pMyNoticeFollowMeListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onLoading() {
        pMyNoticeFollowMeListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    /**
     * Fragment Lazy Load in Tab
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This may run before the view exists, so loadDataIfVisible checks viewCreated before
        // using the presenter.
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfVisible();
    }

    public final void loadDataIfVisible(){
        if(getUserVisibleHint()){
            // dataLoaded is set when the request leaves, so showing the tab again does not send
            // the first page a second time.
            if(viewCreated&&!dataLoaded){
                presenter.loadFollowers(ROW_COUNT,page,4);
                dataLoaded=true;
            }
        }
    }

}
