/*
 * Shows a paged, pull-to-refresh list of MyOrderDTO rows for the pageType taken from the fragment
 * arguments, with a state layout for loading, empty and retry. The shared loadType separates the
 * first load (0) from refresh (1) and load-more (2). During the first load, errors and progress go
 * to the state layout and the base class; during later loads they raise a toast and stop the
 * animations. Row and child clicks open detail, evaluation or payment screens, and cancel asks for
 * confirmation first. The fragment also starts a refresh when the String "notify_order_list" is
 * posted on the default EventBus while the fragment is visible.
 */
package com.ai.ppye.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyOrderMainListAdapter;
import com.ai.ppye.dto.MyOrderDTO;
import com.ai.ppye.presenter.MyOrderMainPresenter;
import com.ai.ppye.ui.mine.activity.EvaluationOrderActivity;
import com.ai.ppye.ui.mine.activity.OrderDetailActivity;
import com.ai.ppye.ui.study.PayTypeActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.HintDialog;
import unnamed.MyOrderMainView;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderMainFragment extends MBaseFragment<MyOrderMainPresenter> implements MyOrderMainView {
    private List<MyOrderDTO> orderList;
    private MyOrderMainListAdapter adapter;
    @BindView(R.id.rv_refresh_single_list_layout_list)
    RecyclerView pMyOrderMainListRv;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    CoustomRefreshView pMyOrderMainListRefreshCrv;

    private int page = 1;
    private int pageType;

    //1表示刷新，2表示加载更多
    private int loadType = 0;
    private boolean viewReady;
    /**
     * Set by the first non-empty response. It stops the automatic first-load path from asking
     * again on later visibility changes.
     */
    private boolean hasData;
    /**
     * Built lazily on the first cancel and reused after that.
     */
    private HintDialog confirmDialog;

    /**
     * pageType travels in the arguments Bundle, which Android restores when it recreates the
     * fragment; initData3 reads it back under the same key.
     */
    public static MyOrderMainFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageTypeKey", pageType);
        MyOrderMainFragment fragment = new MyOrderMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order_main;
    }

    @Override
    public void handleExtras(Bundle args) {

    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        // Depends on the fragment having been created through newInstance; otherwise
        // getArguments() returns null.
        pageType = getArguments().getInt("pageTypeKey");
        initData();
        initAdapter();
        viewReady = true;
        // Sends a request only if the fragment is already visible. Otherwise the request comes
        // from setUserVisibleHint later; whichever of the two runs last with every condition met
        // starts the load.
        loadOrders(page);
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * The parameter hides the page field. Example: when onLoadMore passes 3, page 3 is requested
     * right away, while the field still holds 2. In the first-load case (loadType 0), the request
     * waits until the fragment is visible, the view is ready and no rows have arrived, and a
     * loading state is shown first.
     */
    private void loadOrders(int page) {
        if (loadType == 0) {
            if (getUserVisibleHint() && viewReady && !hasData) {
                stateLayoutManager.showLoading();
                presenter.loadOrderList(15, page, pageType);
            }
        } else {
            presenter.loadOrderList(15, page, pageType);
        }
    }

    private void initData() {
        orderList = new ArrayList<>();
    }

    @Override
    public void onRetry3() {
        // A failed first load leaves loadType at 0 and hasData false, so retrying takes the gated
        // path again and shows the loading state.
        loadOrders(page);
    }

    private void initAdapter() {
        adapter = new MyOrderMainListAdapter(orderList, R.layout.item_my_order_main);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pMyOrderMainListRv.setLayoutManager(manager);
        pMyOrderMainListRv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes orderList directly, so the rows the adapter shows must match
                // this list.
                OrderDetailActivity.startOrderDetail(orderList.get(position).getOrderId());
            }
        });
        adapter.setOnChildClickListener(new MyOrderMainListAdapter.OnChildClickListener() {
            @Override
            public void onEvaluateClick(int position) {
                EvaluationOrderActivity.start(orderList.get(position).getOrderId());
            }

            @Override
            public void onPayClick(int position) {
                // The payment screen receives the order's real amount together with its id.
                PayTypeActivity.launch(orderList.get(position).getRealAmount(), orderList.get(position).getOrderId());
            }

            @Override
            public void onCancelClick(int position) {
                showCancelDialog(position);
            }

            @Override
            public void onItemClick(int position) {
                OrderDetailActivity.startOrderDetail(orderList.get(position).getOrderId());
            }
        });
        pMyOrderMainListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadType = 2;
                // page is advanced only in refreshList, after a full page arrives, so a failed
                // load-more asks for the same page next time.
                int nextPage = page + 1;
                loadOrders(nextPage);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadType = 1;
                // Reset before the request so that a following load-more asks for page 2.
                page = 1;
                loadOrders(page);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, but only the first load (loadType 0) is retried here.
        if (loadType == 0) {
            loadOrders(page);
        }
    }

    @Override
    public void onLoading() {
        // In the first load (0), the base class handles progress; in a refresh or load-more, the
        // list stays on screen and a toast is shown instead.
        if (loadType == 0) {
            super.onLoading();
        } else {
            showToast("连接服务器异常");
            pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onNetworkError() {
        if (loadType == 0) {
            super.onNetworkError();
        } else {
            showToast("网络异常");
            pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onComplete2() {
        if (loadType == 0) {
            super.onComplete2();
        } else {
            showToast("数据异常");
            pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onFailure2(int errorCode, String erroMsg, String requestUrl) {
        // Unlike the three callbacks around it, this one always goes to the base class, whatever
        // the loadType.
        super.onFailure2(errorCode, erroMsg, requestUrl);
        pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
    }

    @Override
    public void onDataLoaded(List<MyOrderDTO> list) {
        // A null or empty response skips the merge entirely, so a refresh that returns nothing
        // keeps the rows already shown.
        if (list != null && list.size() >= 1) {
            hasData = true;
            updateOrderList(list);
            refreshList(list);
            if (loadType == 0) {
                stateLayoutManager.showContent();
            }
        } else {
            // An empty load-more means there are no more pages. An empty first load or refresh
            // leaves the load-more setting as it was.
            if (loadType == 2) {
                pMyOrderMainListRefreshCrv.setEnableLoadmore(false);
            }
            pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
            // The empty view appears only when no rows are held at all, for example after a first
            // load that came back empty.
            if (orderList.size() < 1) {
                stateLayoutManager.showEmptyData();
            }
        }
    }

    private void updateOrderList(List<MyOrderDTO> list) {
        // Refresh replaces the rows; the first load and load-more append to them.
        if (loadType == 1) {
            orderList.clear();
        }
        orderList.addAll(list);
    }

    private void refreshList(List<MyOrderDTO> list) {
        adapter.notifyDataSetChanged();
        // The first load (0) changes neither the load-more setting nor the animations here.
        if (loadType == 1) {
            pMyOrderMainListRefreshCrv.setEnableLoadmore(true);
            pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
        }
        if (loadType == 2) {
            // Example: 15 rows on load-more move page from 2 to 3 and keep loading on; 9 rows turn
            // it off and leave page at 2.
            if (list.size() < 15) {
                pMyOrderMainListRefreshCrv.setEnableLoadmore(false);
            } else {
                page++;
                pMyOrderMainListRefreshCrv.setEnableLoadmore(true);
            }
            pMyOrderMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart but release only here, so events can still arrive while
        // the fragment is stopped; the isVisible check in refreshdata filters those out.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, and EventBus rejects a second registration
        // of the same subscriber, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String data) {
        // Every String posted on the default bus reaches this method. Only the exact value,
        // arriving while the fragment is visible, starts a pull-down refresh.
        if (isVisible() && data.equals("notify_order_list")) {
            pMyOrderMainListRefreshCrv.startRefresh();
        }
    }

    private void showCancelDialog(final int position) {
        if (confirmDialog == null) {
            String[] arr = new String[]{"取消", "确认"};
            confirmDialog = new HintDialog(activity, null, "确认取消订单吗？", arr);
        }
        // The callback is replaced on every show, so confirming acts on the row that was just
        // tapped and not on the one from the dialog's first use.
        confirmDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                long orderId = orderList.get(position).getOrderId();
                cancelOrderById(orderId, position);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }

    private void cancelOrderById(long orderId, int position) {
        showLoading();
        // position is passed along so that onOrderCancelled can update that single row.
        presenter.requestOrderDetail(orderId, position);
    }

    @Override
    public void onOrderCancelled(Object o, int position) {
        showToast("订单取消成功");
        // Only the cancelled row is changed and redrawn; the list is not reloaded.
        orderList.get(position).setStatus(3);
        adapter.notifyItemChanged(position);
    }
}
