/*
 * Shows the user's point total and a paged list of point records, and opens the coupon exchange
 * and points rule screens. At startup it builds an empty list, hands it to the RecyclerView
 * adapter and asks the presenter for page 1 with 15 rows. The answer arrives in showPoints, which
 * adds the rows (or replaces them after a pull-to-refresh) and updates the total. The shared
 * loadMode field records whether a first load, refresh or load-more started the pending request.
 * The status callbacks read it to choose between the full-screen state layout and just closing the
 * refresh header or footer, while pageIndex holds the last page fully received.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyIntegralListAdapter;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.MyPointDTO;
import com.ai.ppye.presenter.MyIntegralPresenter;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.MyIntegralView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.StatusBarUtils;

public class MyIntegralActivity extends MBaseActivity<MyIntegralPresenter> implements MyIntegralView {

    // 我的积分
    @BindView(R.id.tv_my_integral_total)
    public TextView pMyIntegralTotal;
    // 积分明细列表
    @BindView(R.id.rv_refresh_single_list_layout_list)
    public RecyclerView pMyIntegralListRv;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    public CoustomRefreshView pMyIntegralListRefreshCrv;
    public MyIntegralListAdapter pointAdapter;
    /**
     * Created in initData and given to the adapter in initRecyclerView; it must exist before the
     * first response because updatePointList adds to it.
     */
    public List<MyPointDTO.PointListBean> pointList;
    /**
     * Latest response from the presenter; updatePointList and updateViews both read it, so
     * showPoints stores it before calling them.
     */
    public MyPointDTO pointInfo;
    // 0 首次加载, 1 下拉刷新, 2 加载更多
    public int loadMode = 0;
    /**
     * Refresh resets this to 1, and a load-more only advances it when the returned page is full.
     */
    public int pageIndex = 1;

    /**
     * Opens this screen through the shared navigator without extras, so handleExtras has nothing
     * to read.
     */
    public static void start() {
        ActivityNavigator.startActivity(MyIntegralActivity.class);
    }

    /**
     * On first load the base class handles completion; for refresh or load-more only the pull
     * header or footer is closed and the current rows stay on screen.
     */
    @Override
    public void onComplete2() {
        if (loadMode == 0) {
            super.onComplete2();
        } else {
            pMyIntegralListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void initListener() {
        pMyIntegralListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Set before the request so the response callbacks know to append and to decide
                // whether more pages remain.
                loadMode = 2;
                // 页码在数据满页返回后才递增
                presenter.loadPoints(15, pageIndex + 1);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadMode = 1;
                // Refresh restarts from page 1; old rows are cleared only when the response
                // arrives in updatePointList, so the list stays visible meanwhile.
                pageIndex = 1;
                presenter.loadPoints(15, pageIndex);
            }
        });
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // 沉浸式状态栏设置
        StatusBarUtils.setTransparent(activity, null);
        // Order matters: the list must exist before the adapter wraps it, and both must be ready
        // before the request whose answer fills them.
        initData();
        initRecyclerView();
        requestPoints();
    }

    @Override
    public void onFailure2(int errorCode, String display, String message) {
        // A first-load failure goes to the base class's handling; during refresh or load-more the
        // gesture is just ended and the existing rows stay.
        if (loadMode == 0) {
            super.onFailure2(errorCode, display, message);
        } else {
            pMyIntegralListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onLoading() {
        if (loadMode == 0) {
            super.onLoading();
        } else {
            pMyIntegralListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onRetry2() {
        // Re-issues the request for the current pageIndex, and the current loadMode picks the
        // loading screen or the inline path.
        requestPoints();
    }

    @Override
    public void onNetworkError() {
        if (loadMode == 0) {
            super.onNetworkError();
        } else {
            pMyIntegralListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @OnClick({R.id.iv_my_integral_back, R.id.btn_my_integral_exchange_coupon, R.id.tv_my_integral_rule})
    public void onClick(View view) {
        // Back closes the screen, the exchange button opens coupon exchange, and the rule text
        // asks the presenter for the rule article, which comes back through showPointArticle.
        switch (view.getId()) {
            case R.id.iv_my_integral_back:
                activity.finish();
                break;
            case R.id.btn_my_integral_exchange_coupon:
                ExchangeCouponActivity.start();
                break;
            case R.id.tv_my_integral_rule:
                presenter.loadPointArticle();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPoints(MyPointDTO pointInfo) {
        // Only the first load switches the state layout to content, since refresh and load-more
        // never leave the content view.
        if (loadMode == 0) {
            stateLayoutManager.showContent();
        }
        this.pointInfo = pointInfo;
        updatePointList();
        updateViews();
    }

    @Override
    public void showPointArticle(ArticleDTO articleDTO) {
        // Passes the article's content to the web view screen under the points rule title, with
        // null as the second argument.
        WebViewActivity
                .start("积分规则", null, articleDTO.getContent(), false);
    }

    public final void initData() {
        pointList = new ArrayList<>();
    }

    /**
     * Replaces rows on refresh and appends them on first load or load-more. For example, a refresh
     * returning 15 rows leaves exactly those 15, while a load-more returning 15 after 15 leaves
     * 30.
     */
    public final void updatePointList() {
        if (loadMode == 1 || loadMode == 2 || loadMode == 0) {
            if (loadMode == 1) {
                pointList.clear();
            }
            pointList.addAll(pointInfo.getPointList());
        }
    }

    public final void initRecyclerView() {
        pointAdapter = new MyIntegralListAdapter(pointList, R.layout.item_my_integral_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pMyIntegralListRv.setLayoutManager(layoutManager);
        pMyIntegralListRv.setAdapter(pointAdapter);
    }

    public final void requestPoints() {
        // First load shows the full-screen loading state; otherwise onEmpty is called before
        // asking for page pageIndex with 15 rows.
        if (loadMode == 0) {
            stateLayoutManager.showLoading();
        } else {
            onEmpty();
        }
        presenter.loadPoints(15, pageIndex);
    }

    public final void updateViews() {
        pMyIntegralTotal.setText(String.valueOf(pointInfo.getPoint()));
        // 更新列表
        pointAdapter.notifyDataSetChanged();
        // Refresh turns load-more back on because a fresh first page may be followed by more.
        if (loadMode == 1 || loadMode == 2) {
            if (loadMode == 1) {
                pMyIntegralListRefreshCrv.setEnableLoadmore(true);
            }
            if (loadMode == 2) {
                // With a page size of 15, a load-more that returns 15 rows moves pageIndex from 1
                // to 2 and keeps loading on. A load-more that returns 9 leaves pageIndex at 1 and
                // turns loading off.
                if (pointInfo.getPointList().size() < 15) {
                    pMyIntegralListRefreshCrv.setEnableLoadmore(false);
                } else {
                    pageIndex++;
                    pMyIntegralListRefreshCrv.setEnableLoadmore(true);
                }
            }
            pMyIntegralListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void handleExtras(Bundle extras) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public boolean isStatusBarFitting() {
        return false;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public boolean hasStateLayout() {
        // Turns on the base class's state layout, which stateLayoutManager uses for the loading
        // and content screens.
        return true;
    }
}
