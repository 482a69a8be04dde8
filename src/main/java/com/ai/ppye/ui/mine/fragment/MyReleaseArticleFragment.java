/*
 * Shows MyReleaseDTO rows in a paged pull-to-refresh list, with a light divider under every row
 * except the last. Each request asks the presenter for 15 rows with a fixed third argument of 2.
 * The first load of page 1 is sent once, as soon as the view is set up and the fragment is
 * visible, in either order. After that, pull-down reloads page 1 and pull-up asks for page + 1.
 * Responses reach showArticleReleases, where the shared loadType decides whether rows are replaced
 * or appended and whether more pages may load; the error and progress callbacks stop the
 * animations.
 */
package com.ai.ppye.ui.mine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyReleaseArticleListAdapter;
import com.ai.ppye.dto.MyReleaseDTO;
import com.ai.ppye.presenter.MyReleaseArticlePresenter;
import com.ai.ppye.view.MyReleaseArticleView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;

public class MyReleaseArticleFragment extends MBaseFragment<MyReleaseArticlePresenter> implements MyReleaseArticleView {
    private List<MyReleaseDTO> dataList;
    private MyReleaseArticleListAdapter adapter;
    @BindView(R.id.rv_refresh_single_list_layout_list)
    RecyclerView pRvRefreshSingleListLayoutList;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    CoustomRefreshView pCrvRefreshSingleListLayoutRefresh;

    //1表示刷新，2表示加载更多
    private int loadType = 0;
    /**
     * Moves forward only after a load-more returns a full 15 rows, and goes back to 1 on refresh.
     */
    private int page = 1;

    /**
     * Set at the end of initData3, once the adapter is attached, so a visibility change that comes
     * earlier cannot start a request.
     */
    private boolean viewReady;
    /**
     * Makes sure the automatic first load is sent only once.
     */
    private boolean hasRequested;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_release_article;
    }

    @Override
    public void handleExtras(Bundle args) {

    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        initData();
        initAdapterView();
        // Must follow the adapter setup, because loadDataIfVisible may send the first request at
        // once.
        viewReady = true;
        loadDataIfVisible();
    }

    @Override
    public void initListener() {
        pCrvRefreshSingleListLayoutRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadType = 2;
                // page stays as it is until a full page arrives, so a failed or short load-more
                // asks for the same nextPage again.
                int nextPage = page + 1;
                presenter.loadArticles(15, nextPage, 2);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadType = 1;
                page = 1;
                presenter.loadArticles(15, page, 2);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfVisible();
    }

    private void loadDataIfVisible() {
        // Needs all three conditions. Whichever of initData3 or setUserVisibleHint meets them
        // first sends the request, and the flag blocks the other.
        if (getUserVisibleHint() && viewReady && !hasRequested) {
            presenter.loadArticles(15, page, 2);
            hasRequested = true;
        }
    }

    private void initData() {
        dataList = new ArrayList<>();
    }

    private void initAdapterView() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MyReleaseArticleListAdapter(dataList, R.layout.item_my_release_dynamic_list);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pRvRefreshSingleListLayoutList.setLayoutManager(manager);
        pRvRefreshSingleListLayoutList.setAdapter(adapter);
        // The decoration reads dataList each time it asks for a divider, so it always follows the
        // current row count.
        pRvRefreshSingleListLayoutList.addItemDecoration(new DividerDecoration(activity));
    }

    @Override
    public void onLoading() {
        // Each of these callbacks stops both animations before handing off to the base class, so a
        // spinner is not left running after an error or completion.
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onNetworkError() {
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onFailure2(int errorCode, String erroMsg, String requestUrl) {
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onFailure2(errorCode, erroMsg, requestUrl);
    }

    @Override
    public void onComplete2() {
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    private void updateDataList(List<MyReleaseDTO> list) {
        // All three loadType values pass. Only a refresh clears the old rows first; the first load
        // and load-more append.
        if (loadType == 1||loadType == 2||loadType==0) {
            if (loadType == 1) {
                dataList.clear();
            }
            dataList.addAll(list);
        }
    }

    @Override
    public void showArticleReleases(List<MyReleaseDTO> list) {
        // A null list is ignored, and the rows and refresh view stay as they were.
        if (list != null) {
            updateDataList(list);
            adapter.notifyDataSetChanged();
            // After the first load (0), the load-more setting and the animations are not touched
            // here.
            if (loadType == 1 || loadType == 2) {
                if (loadType == 1) {
                    pCrvRefreshSingleListLayoutRefresh.setEnableLoadmore(true);
                }
                if (loadType == 2) {
                    // Example: a load-more with 7 rows turns off further loading and keeps page;
                    // one with 15 rows moves page from 1 to 2.
                    if (list.size() < 15) {
                        pCrvRefreshSingleListLayoutRefresh.setEnableLoadmore(false);
                    } else {
                        page++;
                        pCrvRefreshSingleListLayoutRefresh.setEnableLoadmore(true);
                    }
                }
                pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
            }
        }
    }

    // 除最后一项外，每项下方绘制分割线
    class DividerDecoration extends Y_DividerItemDecoration{

        public DividerDecoration(Context context) {
            super(context);
        }

        /**
         * Called per row position. Every row except the one at dataList.size() - 1 gets a bottom
         * line of colour #F7F7F7, with its size taken from the px10dp dimension. With 3 rows,
         * positions 0 and 1 get the line and position 2 does not.
         */
        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider params=null;
            float res = getResources().getDimension(R.dimen.px10dp);
            if (itemPosition!=dataList.size()-1){
                Y_DividerBuilder builder=new Y_DividerBuilder();
                builder.setBottomSideLine(true, Color.parseColor("#F7F7F7"), res,0,0);
                params=builder.create();
            }else {
                Y_DividerBuilder builder=new Y_DividerBuilder();
                params=builder.create();
            }
            return params;
        }
    }
}
