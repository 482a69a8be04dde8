/*
 * Shows the user's shipping addresses as a paged list with pull-to-refresh and load-more, asking
 * the presenter for pages and taking results in showAddresses or in the error hooks. The shared
 * loadMode field records which kind of request is in flight, and every callback branches on it. It
 * decides whether to drive the full-screen state layout, the swipe spinner or the adapter's
 * load-more footer. pageNo holds the last page shown: a refresh asks for page 1, and load-more
 * asks for pageNo + 1. A string event on the default EventBus triggers the same refresh as a
 * swipe.
 */
package com.ai.ppye.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SelectShippingAddressAdapter;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.presenter.MyShippingAddressPresenter;
import com.ai.ppye.view.MyShippingAddressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ShippingAddressItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyShippingAddressActivity extends MBaseActivity<MyShippingAddressPresenter>
        implements MyShippingAddressView,BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_my_shipping_address_list)
    public RecyclerView pRvMyShippingAddressList;
    @BindView(R.id.srl_my_shipping_address_refresh)
    public SwipeRefreshLayout pSrlMyShippingAddressRefresh;
    public SelectShippingAddressAdapter shippingAddressAdapter;
    // 0: first load, 1: pull-to-refresh, 2: load more
    public int loadMode = 0;
    /**
     * Last page shown. It is reset to 1 after a first load or refresh, and raised only when a
     * load-more page comes back non-empty, so a failed or empty load-more asks for the same next
     * page again.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shipping_address;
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
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("我的收货地址");
        initRecyclerView();
        // The adapter must exist before this first request, because showAddresses fills it.
        requestAddresses(pageNo);
    }

    public final void initRecyclerView(){
        pRvMyShippingAddressList.setHasFixedSize(true);
        pRvMyShippingAddressList.setLayoutManager(new LinearLayoutManager(activity));
        shippingAddressAdapter = new SelectShippingAddressAdapter();
        // The adapter shows this layout whenever its data list is empty.
        shippingAddressAdapter.setEmptyView(R.layout.view_address_empty,pRvMyShippingAddressList);
        pRvMyShippingAddressList.setAdapter(shippingAddressAdapter);
        // The decoration reads the adapter's current data size for each position, so it needs the
        // adapter created just above.
        pRvMyShippingAddressList.addItemDecoration(new ShippingAddressDecoration(activity));
    }

    public final void requestAddresses(int pageNo) {
        // Only a first load covers the screen with the loading state; refresh and load-more have
        // their own indicators.
        if (loadMode == 0) {
            stateLayoutManager.showLoading();
        }
        // Page size is 15, and this must match the 15 in showAddresses that decides whether
        // another page exists.
        presenter.loadAddresses(15,pageNo);
    }

    @Override
    public void initListener() {
        pSrlMyShippingAddressRefresh.setOnRefreshListener(this);
        shippingAddressAdapter.setOnLoadMoreListener(this,pRvMyShippingAddressList);
        shippingAddressAdapter.setOnItemChildClickListener(this);
        shippingAddressAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRetry2() {
        // Retries with the current pageNo and whatever loadMode is still set.
        requestAddresses(pageNo);
    }

    @Override
    public void onFailure2(int errorCode, String errorMsg, String errDesc) {
        super.onFailure2(errorCode, errorMsg, errDesc);
        // After the base handling, stops the indicator that belongs to the mode that failed.
        if (loadMode == 1) {
            pSrlMyShippingAddressRefresh.setRefreshing(false);
        }
        if (loadMode == 2) {
            shippingAddressAdapter.loadMoreFail();
        }
    }

    /**
     * In modes 1 and 2 the base full-screen handling is skipped so the list stays visible. The
     * spinner is stopped or the footer set to its failed state so the user can try again; the same
     * pattern repeats in onComplete2 and onNetworkError.
     */
    @Override
    public void onLoading() {
        if (loadMode == 0) {
            super.onLoading();
        }
        if (loadMode == 1) {
            showToast("数据异常");
            pSrlMyShippingAddressRefresh.setRefreshing(false);
        }
        if (loadMode == 2) {
            shippingAddressAdapter.loadMoreFail();
        }
    }

    @Override
    public void onComplete2() {
        if (loadMode == 0) {
            super.onComplete2();
        }
        if (loadMode == 1) {
            showToast("连接服务器异常");
            pSrlMyShippingAddressRefresh.setRefreshing(false);
        }
        if (loadMode == 2) {
            shippingAddressAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNetworkError() {
        if (loadMode == 0) {
            super.onNetworkError();
        }
        if (loadMode == 1) {
            showToast("网络异常");
            pSrlMyShippingAddressRefresh.setRefreshing(false);
        }
        if (loadMode == 2) {
            shippingAddressAdapter.loadMoreFail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(String event){
        // Any other string posted on the default bus is ignored.
        if (event.equals("notify_shipping_address_list")){
            loadMode = 1;
            // Load-more is switched off during a refresh so it cannot change loadMode mid-request;
            // showAddresses switches it back on.
            shippingAddressAdapter.setEnableLoadMore(false);
            requestAddresses(1);
        }
    }

    @OnClick(R.id.btn_my_shipping_address_add)
    public void onViewClicked() {
        ActivityNavigator.startActivity(AddShippingAddressActivity.class);
    }

    @Override
    public void showAddresses(List<MyAddressDTO> data) {
        List<ShippingAddressItem> addresses = new ArrayList<>();
        // A null page is treated as an empty one.
        for (final MyAddressDTO myAddressDTO : data == null ? new ArrayList<MyAddressDTO>() : data) {
            ShippingAddressItem item = new ShippingAddressItem(myAddressDTO);
            addresses.add(item);
        }

        if (loadMode == 0 || loadMode == 1) {
            this.shippingAddressAdapter.setNewData(addresses);
            // A first load or refresh replaces the whole list, so the page counter starts over.
            pageNo = 1;
        }
        // Empty load-more pages are not appended and do not advance pageNo.
        if (loadMode == 2 && data != null && data.size() > 0) {
            this.shippingAddressAdapter.addData(addresses);
            pageNo += 1;
        }

        // With 15 rows, loadMoreComplete lets the footer ask for the next page; with 7,
        // loadMoreEnd stops paging. Its argument hides the no-more footer after a first load or
        // refresh and shows it after a load-more.
        if ((data == null ? 0 : data.size()) < 15) {
            shippingAddressAdapter.loadMoreEnd(loadMode != 2);
        } else {
            shippingAddressAdapter.loadMoreComplete();
        }

        if (loadMode == 0) {
            stateLayoutManager.showContent();
        }
        if (loadMode == 1) {
            pSrlMyShippingAddressRefresh.setRefreshing(false);
            shippingAddressAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        loadMode = 1;
        shippingAddressAdapter.setEnableLoadMore(false);
        requestAddresses(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMoreRequested() {
        loadMode = 2;
        // Example: pageNo 1 asks for page 2, and if rows come back, showAddresses raises pageNo to
        // 2.
        requestAddresses(pageNo + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShippingAddressItem item = shippingAddressAdapter.getItem(position);
        // The tapped row's address is passed to the editor screen.
        EditShippingAddressActivity.start(item.getAddress());
    }

    public static void openAddressList() {
        ActivityNavigator.startActivity(MyShippingAddressActivity.class);
    }

    // Draws a divider under every item except the last one
    public class ShippingAddressDecoration extends Y_DividerItemDecoration {

        public ShippingAddressDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            // Example with 3 addresses: positions 0 and 1 get a 1dp bottom line and position 2
            // gets an empty divider.
            if (getShippingAddressAdapter(MyShippingAddressActivity.this).getData().size() - 1 != position) {
                Y_DividerBuilder builder = new Y_DividerBuilder();
                builder.setBottomSideLine(true,
                        0,
                        getResources().getDimension(R.dimen.px1dp),
                        0, 0);
                return builder.create();
            } else {
                return new Y_DividerBuilder()
                        .create();
            }
        }
    }

    /**
     * Lets the inner decoration reach the outer activity's adapter.
     */
    public static SelectShippingAddressAdapter getShippingAddressAdapter(MyShippingAddressActivity activity) {
        return activity.shippingAddressAdapter;
    }
}
