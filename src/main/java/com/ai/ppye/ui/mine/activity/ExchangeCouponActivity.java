/*
 * Shows a paged list of coupons that can be exchanged, with pull to refresh and load more.
 * loadType records which kind of request is in flight. requestPage asks the presenter for 15 items
 * per page, and showCouponExchanged takes the reply, stores the user's points in the adapter, adds
 * the items and updates the refresh control. After the first load, the base class's loading,
 * failure and completion callbacks only stop the refresh spinner. Exchanging a coupon sends its id
 * and list position, and the reply marks that row.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ExchangeCouponListAdapter;
import com.ai.ppye.dto.ChangeCouponDTO;
import com.ai.ppye.presenter.ExchangeCouponPresenter;
import com.ai.ppye.view.ExchangeCouponView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;

public class ExchangeCouponActivity
        extends MBaseActivity<ExchangeCouponPresenter>
        implements ExchangeCouponView {

    @BindView(R.id.rv_refresh_single_list_layout_list)
    RecyclerView pExchangeCouponListRv;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    CoustomRefreshView pExchangeCouponListRefreshCrv;

    // 0: first load, 1: pull to refresh, 2: load more
    private int loadType = 0;
    /**
     * Last page successfully appended; it only advances on a full load-more reply, and refresh
     * resets it to 1.
     */
    private int page = 1;

    /**
     * Most recent reply, read by both update methods below, so it must be set before they run.
     */
    private ChangeCouponDTO couponDTO;
    private List<ChangeCouponDTO.CouponListBean> couponList;

    private ExchangeCouponListAdapter adapter;

    public static void start() {
        ActivityNavigator.startActivity(ExchangeCouponActivity.class);
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_coupon;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("兑换优惠券");

        initData();
        initAdapter();

        // loadType is still 0 here, so requestPage shows the state layout's loading view.
        requestPage(page);
    }

    @Override
    public void initListener() {
        adapter.setOnChildClickCallback(new ExchangeCouponListAdapter.OnChildClickCallback() {
            @Override
            public void onReceiveClick(int position) {
                // The position is passed along so the exchange reply can update the same row
                // without searching the list.
                long couponId = couponList.get(position).getId();

                exchangeCoupon(couponId, position);

            }
        });

        pExchangeCouponListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts from page 1, and updateCouponList will clear the list before
                // adding.
                loadType = 1;
                page = 1;
                requestPage(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadType = 2;
                // Requests the next page without advancing page yet; updateRefreshState increments
                // it only if the reply is full.
                requestPage(page + 1);
            }
        });
    }

    private void initData() {
        couponList = new ArrayList<>();

    }

    private void initAdapter() {
        adapter = new ExchangeCouponListAdapter(couponList, R.layout.item_exchange_coupon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pExchangeCouponListRv.setLayoutManager(layoutManager);
        pExchangeCouponListRv.setAdapter(adapter);
    }

    private void requestPage(int page) {
        if (loadType == 0) {
            stateLayoutManager.showLoading();
        }

        // 15 is the page size, which matches the size check in updateRefreshState.
        presenter.exchangeCoupon(15, page, 2);
    }

    private void updateCouponList() {
        // All three load types append; only refresh clears first, and load more keeps earlier
        // pages. For example, 15 items plus a load-more reply of 7 gives 22.
        if (loadType == 1 || loadType == 2 || loadType == 0) {
            if (loadType == 1) {
                couponList.clear();
            }
            couponList.addAll(couponDTO.getCouponList());
        }
    }

    private void updateRefreshState() {
        adapter.notifyDataSetChanged();
        if (loadType == 1 || loadType == 2) {
            if (loadType == 1) {
                pExchangeCouponListRefreshCrv.setEnableLoadmore(true);
            }
            if (loadType == 2) {
                // A short page means there is no more data. With page 1 and a load-more reply of
                // 15 items, page becomes 2 and load more stays on; with 7 items, page stays 1 and
                // load more is switched off.
                if (couponDTO.getCouponList().size() < 15) {
                    pExchangeCouponListRefreshCrv.setEnableLoadmore(false);
                } else {
                    page++;
                    pExchangeCouponListRefreshCrv.setEnableLoadmore(true);
                }
            }

            // The first load skips this step, since its indicator is the state layout rather than
            // the refresh control.
            pExchangeCouponListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void showCouponExchanged(ChangeCouponDTO couponDTO) {
        if (loadType == 0) {
            stateLayoutManager.showContent();
        }
        this.couponDTO = couponDTO;
        // Points come from each reply, so the adapter always reflects the latest value.
        adapter.setUserPoints(this.couponDTO.getPoint());
        updateCouponList();
        updateRefreshState();
    }

    private void exchangeCoupon(long couponId, int position) {
        showLoading();
        // The position goes to the presenter and comes back in showExchangeResult.
        presenter.loadCouponStatus(couponId, position);
    }

    @Override
    public void showExchangeResult(Object data, int position) {
        // Only the tapped item's status changes, and only that row is redrawn.
        couponList.get(position).setStatus(2);
        adapter.notifyItemChanged(position);
    }


    @Override
    public void onRetry2() {
        // Retries the current page with whatever loadType is set; after an initial failure
        // loadType is still 0, so the loading view shows again.
        requestPage(page);
    }

    @Override
    public void onLoading() {
        // Each callback below defers to the base state layout only on the first load; later
        // requests just stop the refresh or load-more animation.
        if (loadType == 0) {
            super.onLoading();
        } else {
            pExchangeCouponListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onFailure2(int errorCode, String errorMsg, String url) {
        if (loadType == 0) {
            super.onFailure2(errorCode, errorMsg, url);
        } else {
            pExchangeCouponListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onNetworkError() {
        if (loadType == 0) {
            super.onNetworkError();
        } else {
            pExchangeCouponListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onComplete2() {
        if (loadType == 0) {
            super.onComplete2();
        } else {
            pExchangeCouponListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

}
