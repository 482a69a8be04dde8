/*
 * Lists the user's shipping addresses in pages of 15. Tapping a row sends the chosen address back,
 * the row's child icon opens the editor, and a button adds a new address. requestMode records
 * which request is in flight: 84 is the first load, 85 a pull or event refresh, and 0 a load-more.
 * Each presenter callback (showAddresses, onComplete2, onNetworkError, onLoading, onFailure2)
 * branches on requestMode. The first load drives the state layout, and the later modes only finish
 * the refresh layout. requestMode has to be set before requestPage is called. A
 * "notify_shipping_address_list" String event forces a refresh.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SelectShippingAddressAdapter;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.presenter.SelectShippingAddressPresenter;
import com.ai.ppye.ui.mine.activity.AddShippingAddressActivity;
import com.ai.ppye.ui.mine.activity.EditShippingAddressActivity;
import com.ai.ppye.view.SelectShippingAddressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshLayoutConfig;
import unnamed.RefreshComponentListener;
import unnamed.ShippingAddressItem;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择/管理地址界面
 */
public class SelectShippingAddressActivity extends MBaseActivity<SelectShippingAddressPresenter> implements SelectShippingAddressView, RefreshComponentListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.gbtn_select_shipping_address_add)
    BGButton pGbtnSelectShippingAddressAdd;
    @BindView(R.id.srl_select_shipping_address_refresh)
    SmartRefreshLayout pSrlSelectShippingAddressRefresh;
    @BindView(R.id.rv_select_shipping_address)
    RecyclerView pRvSelectShippingAddress;
    private SelectShippingAddressAdapter adapter;
    // 84: first load, 85: pull to refresh, 0: load more
    private int requestMode = 84;
    /**
     * Last page shown. Load-more asks for pageIndex + 1 and increments only when rows arrive.
     * Example: after the first load it is 1; load-more requests 2; 15 rows arrive and it becomes
     * 2. An empty page leaves it at 1, so the next attempt asks for page 2 again.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_shipping_address;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("选择收货地址");
        setupRecyclerView();
        // requestMode is still 84 here, so requestPage also shows the loading state.
        requestPage(1);
    }

    @Override
    public void showAddresses(List<ShippingAddressItem> t) {
        // The first load and a refresh replace the whole list and reset paging to page 1.
        // Load-more appends only a non-null, non-empty result.
        if (requestMode == 84 || requestMode == 85) {
            adapter.setNewData(t);
            pageIndex = 1;
        }
        if (requestMode == 0 && null != t && t.size() > 0) {
            adapter.addData(t);
            pageIndex++;
        }
        if (requestMode == 84)
            stateLayoutManager.showContent();
        if (requestMode == 85) {
            pSrlSelectShippingAddressRefresh.h(true);
            pSrlSelectShippingAddressRefresh.j(true);
        }
        // A page shorter than the 15 requested in requestPage, counting null as 0, takes the c()
        // branch; a full page of 15 takes g(true). The limit and the page size must stay equal.
        if ((t == null ? 0 : t.size()) < 15)
            pSrlSelectShippingAddressRefresh.c();
        else
            pSrlSelectShippingAddressRefresh.g(true);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * onComplete2, onNetworkError and onLoading split the same way. On the first load they defer
     * to the base class. On a refresh they show a toast and call h(false) and then j(true),
     * undoing the j(false) from onResult. On a load-more they call g(false).
     */
    @Override
    public void onComplete2() {
        if (requestMode == 84)
            super.onComplete2();
        if (requestMode == 85) {
            showToast("连接服务器异常");
            pSrlSelectShippingAddressRefresh.h(false);
            pSrlSelectShippingAddressRefresh.j(true);
        }
        if (requestMode == 0)
            pSrlSelectShippingAddressRefresh.g(false);
    }

    @Override
    public void onNetworkError() {
        if (requestMode == 84)
            super.onNetworkError();
        if (requestMode == 85) {
            showToast("网络异常");
            pSrlSelectShippingAddressRefresh.h(false);
            pSrlSelectShippingAddressRefresh.j(true);
        }
        if (requestMode == 0)
            pSrlSelectShippingAddressRefresh.g(false);
    }

    @Override
    public void onLoading() {
        if (requestMode == 84)
            super.onLoading();
        if (requestMode == 85) {
            showToast("数据异常");
            pSrlSelectShippingAddressRefresh.h(false);
            pSrlSelectShippingAddressRefresh.j(true);
        }
        if (requestMode == 0)
            pSrlSelectShippingAddressRefresh.g(false);
    }

    @Override
    public void initListener() {
        pSrlSelectShippingAddressRefresh.a(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Only the first load uses the state layout, and requestMode is still 84 until a refresh or
     * load-more changes it, so a retry shows loading again.
     */
    @Override
    public void onRetry2() {
        requestPage(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_address_guide:
                // Opens the editor with the address wrapped by the tapped row.
                EditShippingAddressActivity.start(adapter.getData().get(position).getAddress());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The chosen address goes to the default EventBus for whichever screen subscribed, and
        // then this screen closes.
        final MyAddressDTO item = adapter.getData().get(position).getAddress();
        EventBus.getDefault().post(item);
        ActivityNavigator.finish(this);
    }

    @OnClick({R.id.gbtn_select_shipping_address_add})
    public void onViewClicked() {
        ActivityNavigator.start(AddShippingAddressActivity.class);
    }

    private void setupRecyclerView() {
        pRvSelectShippingAddress.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectShippingAddressAdapter();
        // The adapter's own load-more is switched off; further pages come through onEvent instead.
        adapter.setEnableLoadMore(false);
        pRvSelectShippingAddress.setAdapter(adapter);
        pRvSelectShippingAddress.addItemDecoration(new AddressItemDecoration(activity));
    }


    /**
     * Draws a divider line below every item except the last one.
     */
    public class AddressItemDecoration extends Y_DividerItemDecoration {

        public AddressItemDecoration(Context context) {
            super(context);
        }

        /**
         * Every row except the last gets a bottom line. The last index is read from the adapter's
         * data at draw time, so it follows appends and refreshes.
         */
        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            if (position != adapter.getData().size() - 1) {
                builder.setBottomSideLine(true, 0, 1.0F, 0.0F, 0.0F);
            }
            return builder.create();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(String message) {
        // Only this exact message reloads. Setting mode 85 makes the callbacks treat the reload as
        // a refresh rather than a first load.
        if (message.equals("notify_shipping_address_list")) {
            requestMode = 85;
            adapter.setEnableLoadMore(false);
            requestPage(1);
        }
    }

    private void requestPage(int page) {
        if (requestMode == 84)
            stateLayoutManager.showLoading();
        // The page size of 15 here is the same figure showAddresses uses to detect the last page.
        presenter.loadAddresses(page, 15);
    }

    @Override
    public void onFailure2(int code, String msg, String errorData2) {
        // On the first load the base handling is skipped and the full error state is shown
        // instead. In the other modes the base class reports the failure, and the refresh layout
        // is then released.
        if (requestMode != 84)
            super.onFailure2(code, msg, errorData2);
        if (requestMode == 84)
            super.showErrorState();
        if (requestMode == 85) {
            pSrlSelectShippingAddressRefresh.h(false);
            pSrlSelectShippingAddressRefresh.j(true);
        }
        if (requestMode == 0)
            pSrlSelectShippingAddressRefresh.g(false);
    }

    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        // Marks the request as load-more so that showAddresses appends and increments pageIndex.
        requestMode = 0;
        requestPage(pageIndex + 1);
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        requestMode = 85;
        // Called with false before the request; every completion path for mode 85 calls j(true)
        // afterwards.
        pSrlSelectShippingAddressRefresh.j(false);
        requestPage(1);
    }
}
