/*
 * Shows one order, chosen by the orderId extra. The order appears as a list of courses framed by a
 * header with the order number, status, receiver and countdown, and a footer with the amounts and
 * action buttons that depend on status. presenter.loadOrderInfo requests the order, and
 * showOrderDetail receives it, stores the DTO and rebinds the header and footer. loadMode (0 first
 * load, 1 refresh) decides whether the error callbacks use the full-screen state or only stop the
 * spinner. The footer buttons come back through onClick, which opens payment, opens evaluation or
 * starts a cancel.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.OrderDetailsListAdapter;
import com.ai.ppye.dto.OrderDetailDTO;
import com.ai.ppye.presenter.OrderDetailPresenter;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.ui.study.PayTypeActivity;
import com.ai.ppye.view.OrderDetailView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.DateFormatUtils;

public class OrderDetailActivity extends MBaseActivity<OrderDetailPresenter>
        implements OrderDetailView,SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,View.OnClickListener {

    @BindView(R.id.srl_order_detail_refresh)
    public SwipeRefreshLayout pSrlOrderDetailRefresh;
    @BindView(R.id.rv_order_detail_list)
    public RecyclerView pRvOrderDetailList;
    public View footerView;
    public View headerView;

    /**
     * Read from the "orderId" extra written by startOrderDetail; Bundle.getLong gives 0 when that
     * key is absent.
     */
    public long orderId;
    public OrderDetailsListAdapter detailsAdapter;
    /**
     * Last order received, or null before the first success. bindHeader, bindFooter and the pay
     * button read it.
     */
    public OrderDetailDTO orderDetail;
    // 0: first load, 1: pull-to-refresh
    public int loadMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {
        orderId = extras.getLong("orderId");
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("订单详情");
        // Header and footer are inflated before the adapter is built, because initRecyclerView
        // adds them to the adapter.
        initHeaderAndFooter();
        requestOrderDetail();
    }

    public final void initRecyclerView(){
        pRvOrderDetailList.setHasFixedSize(true);
        pRvOrderDetailList.setLayoutManager(new LinearLayoutManager(activity));
        detailsAdapter = new OrderDetailsListAdapter();
        detailsAdapter.addHeaderView(headerView);
        detailsAdapter.addFooterView(footerView);
        pRvOrderDetailList.setAdapter(detailsAdapter);
        // Opens the course details for the tapped course, using the id of the matching adapter
        // data item.
        detailsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CourseDetailsActivity.startCourseDetails(Long.valueOf(detailsAdapter.getData().get(position).getId()));
        });
    }

    public final void initHeaderAndFooter(){
        // The list's parent is passed only for layout params; attachToRoot is false because the
        // adapter takes ownership of these views.
        headerView = getLayoutInflater().inflate(R.layout.header_order_detail,(ViewGroup) pRvOrderDetailList.getParent(),false);
        footerView = getLayoutInflater().inflate(R.layout.footer_order_detail,(ViewGroup) pRvOrderDetailList.getParent(),false);
        initRecyclerView();
    }

    public final void requestOrderDetail(){
        // Both branches request the same data; only a first load shows the full-screen loading
        // state.
        if (loadMode == 0){
            stateLayoutManager.showLoading();
            presenter.loadOrderInfo(orderId);
        }else {
            presenter.loadOrderInfo(orderId);
        }
    }

    @Override
    public void initListener() {
        pSrlOrderDetailRefresh.setOnRefreshListener(this);
        detailsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetry2() {
        requestOrderDetail();
    }

    @Override
    public void onFailure2(int errorCode, String errorMsg, String errDesc) {
        super.onFailure2(errorCode, errorMsg, errDesc);
        if (loadMode == 1) {
            pSrlOrderDetailRefresh.setRefreshing(false);
        }
    }

    /**
     * On a first load the base class shows its full-screen state. On a refresh the old content
     * stays and the spinner stops with a toast; the same split is used in onComplete2 and
     * onNetworkError.
     */
    @Override
    public void onLoading() {
        if (loadMode == 0) {
            super.onLoading();
        }
        if (loadMode == 1) {
            showToast("数据异常");
            pSrlOrderDetailRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onComplete2() {
        if (loadMode == 0) {
            super.onComplete2();
        }
        if (loadMode == 1) {
            showToast("连接服务器异常");
            pSrlOrderDetailRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (loadMode == 0) {
            super.onNetworkError();
        }
        if (loadMode == 1) {
            showToast("网络异常");
            pSrlOrderDetailRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // loadMode stays 1 after this until showOrderResult sets it back to 0.
        loadMode = 1;
        requestOrderDetail();
    }

    @Override
    public void showOrderDetail(OrderDetailDTO orderDetail) {
        // A null order on a first load shows the error state; on a refresh the previous content
        // stays and only the spinner stops.
        if (orderDetail != null) {
            if (loadMode == 0 || loadMode == 1) {
                detailsAdapter.setNewData(orderDetail.getCourseList());
            }
            if (loadMode == 0) {
                stateLayoutManager.showContent();
            }
            // Stored before binding, because bindHeader and bindFooter read this field.
            this.orderDetail = orderDetail;
            bindHeader();
            bindFooter();
        } else {
            if (loadMode == 0) {
                showErrorState();
            }
        }

        if (loadMode == 1) {
            pSrlOrderDetailRefresh.setRefreshing(false);
        }
    }

    public final void bindHeader(){
        TextView countdown = headerView.findViewById(R.id.tv_order_detail_countdown);
        TextView orderNumber = headerView.findViewById(R.id.tv_order_detail_number);
        TextView status = headerView.findViewById(R.id.tv_order_detail_status);
        TextView name = headerView.findViewById(R.id.tv_order_detail_name);
        TextView cellphone = headerView.findViewById(R.id.tv_order_detail_cellphone_number);
        TextView address = headerView.findViewById(R.id.tv_order_detail_address);

        // The countdown is hidden on every bind and shown again only for status 1 with a future
        // deadline, so a refresh cannot leave a stale countdown visible.
        countdown.setVisibility(View.GONE);
        orderNumber.setText(String.valueOf("订单号：" + orderDetail.getOrderSn()));
        OrderDetailDTO.OrderAddressBean orderAddress = orderDetail.getOrderAddress();
        name.setText(orderAddress.getReceiver());
        cellphone.setText(orderAddress.getPhone());
        address.setText(orderAddress.getAddress());
        // Statuses 1 to 4 set the label; any other value leaves the previous text.
        switch (orderDetail.getStatus()){
            case 1:
                status.setText("待付款");
                // Show the auto-close countdown only while the payment deadline is still ahead
                if (orderDetail.getEndTime() > DateFormatUtils.currentTimeMillis()) {
                    countdown.setText("剩" + DateFormatUtils.formatRemainingTime(orderDetail.getEndTime(), 2) + "自动关闭");
                    countdown.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                status.setText("已完成");
                break;
            case 3:
                status.setText("已取消");
                break;
            case 4:
                status.setText("待评价");
                break;
        }
    }

    public final void bindFooter(){
        TextView buyerMessage = footerView.findViewById(R.id.tv_order_detail_buyer_message);
        TextView commodityAmount = footerView.findViewById(R.id.tv_order_detail_commodity_amount);
        TextView coupon = footerView.findViewById(R.id.tv_order_detail_coupon);
        TextView amount = footerView.findViewById(R.id.tv_order_detail_amount);
        TextView paymentAmount = footerView.findViewById(R.id.tv_order_detail_payment_method);
        TextView cancelOrder = footerView.findViewById(R.id.tv_order_detail_cancel);
        TextView payOrder = footerView.findViewById(R.id.tv_order_detail_pay);
        TextView evaluation = footerView.findViewById(R.id.tv_order_detail_evaluation);
        TextView viewEvaluation = footerView.findViewById(R.id.tv_order_detail_view_evaluation);
        LinearLayout operating = footerView.findViewById(R.id.ll_order_detail_operating);
        // Every optional footer view is hidden first so a rebind starts clean. For example, an
        // order going from status 1 to 2 loses cancel and pay and gains view-evaluation.
        operating.setVisibility(View.GONE);
        cancelOrder.setVisibility(View.GONE);
        payOrder.setVisibility(View.GONE);
        viewEvaluation.setVisibility(View.GONE);
        paymentAmount.setVisibility(View.GONE);
        evaluation.setVisibility(View.GONE);
        switch (orderDetail.getStatus()){
            case 1:
                operating.setVisibility(View.VISIBLE);
                cancelOrder.setVisibility(View.VISIBLE);
                cancelOrder.setOnClickListener(this);
                payOrder.setVisibility(View.VISIBLE);
                payOrder.setOnClickListener(this);

                break;
            case 2:
                operating.setVisibility(View.VISIBLE);
                viewEvaluation.setVisibility(View.VISIBLE);
                viewEvaluation.setOnClickListener(this);
                paymentAmount.setVisibility(View.VISIBLE);
                break;
            case 3:
                paymentAmount.setVisibility(View.VISIBLE);
                break;
            case 4:
                operating.setVisibility(View.VISIBLE);
                evaluation.setVisibility(View.VISIBLE);
                evaluation.setOnClickListener(this);
                paymentAmount.setVisibility(View.VISIBLE);
                break;
        }
        // Amounts are shown as the getters return them, each prefixed with a yuan sign.
        buyerMessage.setText(orderDetail.getBuyerComment());
        coupon.setText("￥"+orderDetail.getCouponAmount());
        commodityAmount.setText("￥"+orderDetail.getOrderAmount());
        amount.setText("￥"+orderDetail.getRealAmount());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showOrderResult(Object result) {
        showToast("订单取消成功");
        // Resetting to mode 0 makes the reload show the full-screen loading state and rebuild the
        // header, footer and list.
        loadMode = 0;
        requestOrderDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_detail_evaluation:
            case R.id.tv_order_detail_view_evaluation:
                EvaluationOrderActivity.start(orderId);
                break;
            case R.id.tv_order_detail_cancel:
                showToast("取消订单");
                // Cancel shows a loading indicator and passes orderId to
                // presenter.loadOrderDetail; the reload after a result happens in showOrderResult.
                showLoading();
                presenter.loadOrderDetail(orderId);
                break;
            case R.id.tv_order_detail_pay:
                // Payment is launched with the paid amount from the stored order, so orderDetail
                // must have loaded before this button is shown.
                PayTypeActivity.launch(orderDetail.getRealAmount(), orderId);
                break;
        }
    }

    /**
     * Entry point: packs the id under the same "orderId" key that handleExtras reads.
     */
    public static void startOrderDetail(long orderId){
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        ActivityNavigator.startActivityWithExtras(bundle, OrderDetailActivity.class);
    }
}
