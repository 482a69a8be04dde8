/*
 * Shows a paged list of MyReleaseDTO items, 15 per request, with pull-to-refresh and load-more on
 * a CoustomRefreshView. The first request is lazy: loadDataIfVisible sends it only once the views
 * are built and the fragment is visible, and dataLoaded stops it being repeated. loadMode records
 * which kind of request is pending, so showDynamicReleases knows whether to replace or append,
 * whether to advance pageIndex and whether to keep load-more on. Every network callback ends the
 * refresh or load-more animation.
 */
package com.ai.ppye.ui.mine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyReleaseDynamicListAdapter;
import com.ai.ppye.dto.MyReleaseDTO;
import com.ai.ppye.presenter.MyReleaseDynamicPresenter;
import com.ai.ppye.view.MyReleaseDynamicView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;

/*
function:我发表的---动态
*/
public class MyReleaseDynamicFragment extends MBaseFragment<MyReleaseDynamicPresenter> implements MyReleaseDynamicView{
    @BindView(R.id.rv_refresh_single_list_layout_list)
    public RecyclerView pRvRefreshSingleListLayoutList;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    public CoustomRefreshView pCrvRefreshSingleListLayoutRefresh;
    public List<MyReleaseDTO> releases;
    public MyReleaseDynamicListAdapter adapter;
    /**
     * It is set before each request and read when the reply arrives, so it always describes the
     * most recent request.
     */
    public int loadMode = 0;//0:首次加载 1 顶部刷新 2 加载更多

    /**
     * Holds the last page shown; load-more asks for pageIndex + 1 and advances it only after a
     * full page arrives.
     */
    public int pageIndex = 1;//首页传1
    public boolean viewCreated;
    public boolean dataLoaded;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_release_dynamic;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public void initListener() {
        pCrvRefreshSingleListLayoutRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMode = 2;
                // The next page is computed without touching pageIndex, so a failed request leaves
                // it as it was and a retry asks for the same page; with pageIndex 1 this requests
                // page 2.
                int pageIndexNO = pageIndex;
                pageIndexNO = pageIndexNO + 1;
                presenter.loadDynamics(15,pageIndexNO,1);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadMode = 1;
                // Refresh starts again from page 1, and the old items are cleared only when the
                // reply arrives.
                pageIndex = 1;
                presenter.loadDynamics(15,pageIndex,1);
            }
        });
    }

    public final void initViews() {
        initRecyclerView();
    }

    public final void initRecyclerView() {
        // releases must already exist, which initData3 ensures by calling initData first.
        adapter = new MyReleaseDynamicListAdapter(releases,R.layout.item_my_release_dynamic_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pRvRefreshSingleListLayoutList.setLayoutManager(layoutManager);
        pRvRefreshSingleListLayoutList.setAdapter(adapter);
        // The decoration reads releases to find the last row, so it must be the same list the
        // adapter shows.
        pRvRefreshSingleListLayoutList.addItemDecoration(new DividerDecoration(activity));
    }

    public class DividerDecoration extends Y_DividerItemDecoration {
        public DividerDecoration(Context context) {
            super(context);
        }

        /**
         * 最后一项不画分隔线
         */
        @Override
        public Y_Divider getDivider(int childPosition) {
            // The px10dp dimension in pixels, passed as the thickness argument of the bottom line.
            float density = getResources().getDimension(R.dimen.px10dp);
            Y_Divider divider;
            // With 15 items, position 14 gets a divider with no sides, so no line is drawn under
            // the last row.
            if (childPosition == releases.size() - 1) {
                divider=new Y_DividerBuilder()
                        .create();

            } else {
                divider=new Y_DividerBuilder()
                        .setBottomSideLine(true,Color.parseColor("#F7F7F7"),density,0,0)
                        .create();
            }
            return divider;

        }
    }
    public final void initData() {
        releases = new ArrayList<>();
    }
    @Override
    public void initData3(Bundle savedInstanceState) {
        // Order matters: the list, then the views that use it, then the flag, and only then a
        // possible first request.
        initData();
        initViews();
        viewCreated = true;
        loadDataIfVisible();

    }

    @Override
    public void onComplete2() {
        // Each callback stops the refresh and load-more animation before the base class handles
        // the event, so no spinner is left running.
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    @Override
    public void onLoading() {
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onFailure2(int netCode, String apiCode, String message) {
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onFailure2(netCode, apiCode, message);
    }

    @Override
    public void onNetworkError() {
        pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    public final void updateReleases(List<MyReleaseDTO> list) {
        // The modes are 0 (first load, appended to the empty list), 1 (refresh, which clears
        // first) and 2 (load-more, which appends); any other value changes nothing.
        if(loadMode == 1 || loadMode == 2||loadMode == 0){
            if(loadMode == 1){
                releases.clear();
            }
            releases.addAll(list);
        }
    }

    @Override
    public void showDynamicReleases(List<MyReleaseDTO> list) {
        // A null reply leaves the list and the paging state unchanged.
        if(list != null){
            updateReleases(list);
            adapter.notifyDataSetChanged();
            // After the first load (mode 0), pageIndex stays 1 and load-more keeps whatever state
            // it had.
            if(loadMode == 1 || loadMode == 2){
                if(loadMode == 1){
                    pCrvRefreshSingleListLayoutRefresh.setEnableLoadmore(true);
                }
                if(loadMode == 2){
                    // A short page means the last one: 7 items turn load-more off and keep
                    // pageIndex, while 15 items move pageIndex from 1 to 2.
                    if(list.size() < 15){
                        pCrvRefreshSingleListLayoutRefresh.setEnableLoadmore(false);
                    }else{
                        pageIndex++;
                        pCrvRefreshSingleListLayoutRefresh.setEnableLoadmore(true);
                    }
                }
                pCrvRefreshSingleListLayoutRefresh.finishRefreshAndLoadMore();
            }
        }
    }

    public final void loadDataIfVisible() {
        // setUserVisibleHint can arrive before the views exist, so viewCreated defers the load
        // until initData3 calls this again.
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            //加载数据
            presenter.loadDynamics(15,pageIndex,1);
            // The flag is set as soon as the request is sent, not on success, so a failed first
            // load is not retried here.
            dataLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The base call goes first so getUserVisibleHint already returns the new value in
        // loadDataIfVisible.
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfVisible();
    }
}
