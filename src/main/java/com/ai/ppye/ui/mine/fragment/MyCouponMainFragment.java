/*
 * Shows one type of coupon as a paged list with swipe-to-refresh, adapter-driven load more and a
 * button that opens coupon exchange. initData3 reads the type, builds the list and makes the first
 * request, and setUserVisibleHint retries it for lazy loading behind the same visible, initialized
 * and not-loaded gate in loadData. Each request sets refreshMode first. onCouponsLoaded and the
 * failure callbacks then use that mode to choose between replacing or appending data and which
 * indicator to stop. Paging stops when a page returns fewer than 15 coupons.
 */
package com.ai.ppye.ui.mine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyCouponMainListAdapter;
import com.ai.ppye.dto.MyCouponDTO;
import com.ai.ppye.presenter.MyCouponMainPresenter;
import com.ai.ppye.ui.mine.activity.ExchangeCouponActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsarix.library.activity.MBaseFragment;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import unnamed.CouponListCallback;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

/**
 * 我的优惠券列表 fragment
 */
public class MyCouponMainFragment extends MBaseFragment<MyCouponMainPresenter>
        implements CouponListCallback,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener{
    /** 优惠券类型 */
    private int pageType;
    /**
     * Created in initRecyclerView and null before initData3. CouponDividerDecoration reads its
     * data size.
     */
    private MyCouponMainListAdapter adapter;

    /** 0：初次加载，1：下拉刷新，2：加载更多 */
    private int refreshMode = 0;
    /**
     * Last page received. Refresh resets it to 1, and load more requests pageNum + 1 and advances
     * it only when rows arrive.
     */
    private int pageNum     = 1;
    @BindView(R.id.srl_my_coupon_main_refresh)
    SwipeRefreshLayout pSrlMyCouponMainRefresh;
    @BindView(R.id.rv_my_coupon_main_list)
    RecyclerView pRvMyCouponMainList;
    @BindView(R.id.btn_my_coupon_main_exchange)
    Button pBtnMyCouponMainExchange;
    /**
     * 页面初始化标记，避免未初始完成就调用 {@link MyCouponMainFragment#loadData(int)}
     *
     * 生命周期关系：{@link MyCouponMainFragment#setUserVisibleHint(boolean)} --> 页面 Created --> {@link MyCouponMainFragment#initData3(Bundle)}
     */
    private boolean initialized;

    /** 首次数据是否已加载 */
    private boolean loaded;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon_main;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public void initData3(Bundle bundle) {
        // Reads the key supplied in the fragment's arguments. initialized is set only after the
        // list is built, so loadData cannot reach a null adapter.
        pageType = getArguments().getInt("pageTypeKey");
        initRecyclerView();
        initialized = true;  // 初始化标记
        loadData(pageNum);
    }

    @Override
    public void onCouponsLoaded(List<MyCouponDTO> dataList) {
        // 优惠券数据是否已获取
        loaded = true;

        // The first load and a refresh both replace all rows and restart paging at page 1.
        if (refreshMode == 0 || refreshMode == 1) {
            adapter.setNewData(dataList);
            pageNum = 1;
        }
        // An empty or null load-more page adds nothing and leaves pageNum as it was.
        if (refreshMode == 2) {
            if (dataList != null && dataList.size() > 0) {
                //加载数据
                adapter.addData(dataList);
                //更新页码
                pageNum += 1;
            }
        }
        // A null page counts as 0. For example, 15 coupons mean more may follow, so
        // loadMoreComplete runs. 9 coupons end paging. The loadMoreEnd flag is true outside load
        // more, which in BaseQuickAdapter hides the end-of-list footer.
        if ((dataList == null ? 0 : dataList.size()) < 15) {
            //数据全部加载完毕
            adapter.loadMoreEnd(refreshMode != 2);
        } else {
            //成功获取更多数据
            adapter.loadMoreComplete();
        }

        // loaded was set above even for an empty result, so lazy loading does not repeat the
        // request after the first answer.
        if (refreshMode == 0) {
            stateLayoutManager.showContent();
        }
        // Stops the pull spinner and switches load more back on, since onRefresh turned it off.
        if (refreshMode == 1) {
            pSrlMyCouponMainRefresh.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onComplete2() {
        // Each failure callback branches three ways: base handling for the first load, a toast and
        // spinner reset for a refresh, and loadMoreFail for load more.
        if (refreshMode == 0) {
            super.onComplete2();
        }
        if (refreshMode == 1) {
            showToast("连接服务器异常");
            pSrlMyCouponMainRefresh.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }
        if (refreshMode == 2) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onNetworkError() {
        // Same three-way split as onComplete2, with a network toast during refresh.
        if (refreshMode == 0) {
            super.onNetworkError();
        }
        if (refreshMode == 1) {
            showToast("网络异常");
            pSrlMyCouponMainRefresh.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }
        if (refreshMode == 2) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void initListener() {
        // The fragment is itself the refresh, load-more and child-click listener.
        pSrlMyCouponMainRefresh.setOnRefreshListener(this);
        // Load more is tied to the RecyclerView so the adapter can detect scrolling to the end.
        adapter.setOnLoadMoreListener(this, pRvMyCouponMainList);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetry3() {
        loadData(pageNum);
    }

    private void initRecyclerView() {
        pRvMyCouponMainList.setHasFixedSize(true);
        pRvMyCouponMainList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyCouponMainListAdapter(pageType);
        // The empty view has to be set after the adapter exists. The adapter shows it in place of
        // rows whenever its data is empty.
        adapter.setEmptyView(R.layout.view_coupon_empty, pRvMyCouponMainList);
        pRvMyCouponMainList.setAdapter(adapter);
        // The decoration is built only after setAdapter, because it reads the adapter's data.
        pRvMyCouponMainList.addItemDecoration(new CouponDividerDecoration(getContext()));
    }

    @Override
    public void onLoadMoreRequested() {
        refreshMode = 2;
        // Requests the next page without changing pageNum yet.
        loadData(pageNum + 1);
    }

    @Override
    public void onRefresh() {
        refreshMode = 1;
        // Load more stays off during a pull, so the two kinds of request do not overlap. Success
        // and failure paths switch it back on.
        adapter.setEnableLoadMore(false);
        loadData(1);
    }

    @OnClick(R.id.btn_my_coupon_main_exchange)
    public void onViewClicked() {
        // Opens the exchange screen. This list does not reload itself afterwards.
        ExchangeCouponActivity.start();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 优惠券分割栏
     */
    private class CouponDividerDecoration extends Y_DividerItemDecoration {
        CouponDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            // 最后一项额外留出底部间距
            if (itemPosition == adapter.getData().size() - 1) {
                // Every item gets transparent 15-width lines on its left, top and right. Only the
                // last item also gets one at the bottom. With empty data the last index is -1, so
                // no item matches.
                return new Y_DividerBuilder()
                        .setLeftSideLine(true, Color.TRANSPARENT, 15, 0, 0)
                        .setTopSideLine(true, Color.TRANSPARENT, 15, 0, 0)
                        .setRightSideLine(true, Color.TRANSPARENT, 15, 0, 0)
                        .setBottomSideLine(true, Color.TRANSPARENT, 15,0,0).create();
            } else {
                return new Y_DividerBuilder()
                        .setLeftSideLine(true, Color.TRANSPARENT, 15, 0, 0)
                        .setTopSideLine(true, Color.TRANSPARENT, 15, 0, 0)
                        .setRightSideLine(true, Color.TRANSPARENT, 15, 0, 0).create();
            }
        }
    }

    /**
     * 从后台获取优惠券
     *
     * @param pageNum 当前页码
     */
    private void loadData(int pageNum) {
        if (refreshMode != 0) {  //与控件交互的刷新
            // Refresh and load more bypass the gate and always request 15 rows.
            presenter.loadCoupons(15, pageNum, pageType);
            return;
        }

        //只做初次加载
        /**
         * 初始化时，不处理未初始完成，但调用了 {@link MyCouponMainFragment#loadData(int)} 的情况
         */
        if (getUserVisibleHint() && initialized && !loaded) {
            // Only the first load shows the loading state. It is reached from initData3,
            // setUserVisibleHint and onRetry3.
            stateLayoutManager.showLoading();
            presenter.loadCoupons(15, pageNum, pageType);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        /**
         * 懒加载：可见时尝试加载数据，未初始完成时由 {@link MyCouponMainFragment#loadData(int)} 跳过请求
         */
        if (refreshMode == 0) {
            // refreshMode is never set back to 0, so after any refresh or load more, visibility
            // changes no longer trigger loading.
            loadData(pageNum);
        }
    }
    @Override
    public void onFailure2(int statusCode, String responseString, String responseCode) {
        // The base class handles the error first. For refresh and load more this then resets their
        // indicators, and the first load relies on the base handling alone.
        super.onFailure2(statusCode, responseString, responseCode);

        if (refreshMode == 1) {
            pSrlMyCouponMainRefresh.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }
        if (refreshMode == 2) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoading() {
        // The same three-way split, with a data-error toast during refresh.
        if (refreshMode == 0) {
            super.onLoading();
        }
        if (refreshMode == 1) {
            showToast("数据异常");
            pSrlMyCouponMainRefresh.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }
        if (refreshMode == 2) {
            adapter.loadMoreFail();
        }
    }
}
