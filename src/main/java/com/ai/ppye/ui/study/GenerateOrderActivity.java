/*
 * Shows the order confirmation screen for the cart items passed in the launching bundle, lets the
 * user choose a shipping address and a coupon, and submits the order. handleExtras reads the
 * total, the items and the default address; initData2 then fills the address, amount and item
 * views, or, when no address came in, shows a dialog whose buttons both close this screen. Coupons
 * load page by page through the presenter into a popup whose refresh callbacks call loadCoupons
 * again, and refreshState tells showOrderCoupons and the failure callbacks whether a first load,
 * pull refresh or load-more is running. Picking a coupon recomputes payableAmount from totalPrice,
 * and a successful createOrder hands that amount and the order id to PayTypeActivity. Address
 * changes arrive as MyAddressDTO events on EventBus while the activity is registered.
 */
package com.ai.ppye.ui.study;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.GenerateOrderCommodityAdapter;
import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.dto.MyCouponDTO;
import com.ai.ppye.dto.OrderDTO;
import com.ai.ppye.ppw.SelectCouponPopupView;
import com.ai.ppye.presenter.GenerateOrderPresenter;
import com.ai.ppye.ui.mine.activity.AddShippingAddressActivity;
import com.ai.ppye.view.GenerateOrderView;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.util.XPopupUtils;
import unnamed.RefreshLayoutConfig;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.interfaces.OnCancelListener;
import unnamed.ActivityNavigator;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RefreshComponentListener;
import unnamed.ObjectUtils;

/**
 * 订单确认(生成订单)
 */
public class GenerateOrderActivity
        extends MBaseActivity<GenerateOrderPresenter>
        implements GenerateOrderView, RefreshComponentListener, BaseQuickAdapter.OnItemChildClickListener {
    //加载方式： 84首次加载 85下拉刷新 0上拉加载更多
    public int refreshState = 84;

    /**
     * Last coupon page shown in the popup. It is reset to 1 after a first load or pull refresh and
     * advanced only when load-more returns a non-empty page; onEvent requests pageNumber + 1.
     */
    public int pageNumber = 1;

    @BindView(R.id.tv_address_name)
    public TextView pTvAddressName;
    @BindView(R.id.tv_address_telephone_number)
    public TextView pTvAddressTelephoneNumber;
    @BindView(R.id.tv_address_text)
    public TextView pTvAddressText;
    /**未设置收货地址提示*/
    @BindView(R.id.tv_generate_order_hint_shipping_address)
    public TextView pTvGenerateOrderHintShippingAddress;
    /**收货地址布局*/
    @BindView(R.id.ll_generate_order_shipping_address)
    public LinearLayout pLlGenerateOrderShippingAddress;

    /**可用优惠券*/
    @BindView(R.id.tv_generate_order_coupon)
    public TextView  pTvGenerateOrderCoupon;
    @BindView(R.id.fl_generate_order_coupon)
    public FrameLayout  pFlGenerateOrderCoupon;

    @BindView(R.id.tv_generate_order_commodity_amount)
    public TextView pTvGenerateOrderCommodityAmount;
    @BindView(R.id.tv_generate_order_deduction)
    public TextView pTvGenerateOrderDeduction;
    @BindView(R.id.tv_generate_order_payable)
    public TextView pTvGenerateOrderPayable;
    @BindView(R.id.gbtn_generate_order_submit)
    public BGButton pGbtnGenerateOrderSubmit;
    @BindView(R.id.et_generate_order_leave_message)
    public EditText pEtGenerateOrderLeaveMessage;
    @BindView(R.id.rl_generate_order_bottom)
    public RelativeLayout pRlGenerateOrderBottom;

    @BindView(R.id.rv_generate_order_commodity)
    public RecyclerView pRvGenerateOrderCommodity;

    /**
     * Created only in setupCommodityList, which runs only when an address exists at startup;
     * submitOrder reads course and shop ids from it.
     */
    public GenerateOrderCommodityAdapter commodityAdapter;
    /**
     * Starts from the bundle's default address and is replaced by each non-empty MyAddressDTO
     * event; submission is refused while it is empty.
     */
    public MyAddressDTO shippingAddress;
    /**
     * Stays null until a coupon's use button is tapped; submitOrder then sends its putCouponId,
     * otherwise null.
     */
    public MyCouponDTO selectedCoupon;

    /**入口页面*/
    public int entryPageType;
    /**总金额*/
    public BigDecimal totalPrice;
    /**需付款*/
    public BigDecimal payableAmount;
    /**购物车项*/
    public List<ShopCartListEntity> cartItems;


    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate_order;
    }

    /**
     * The total arrives as a string and is parsed into a BigDecimal, so an extra of "99.90" keeps
     * its exact decimal value. payableAmount starts equal to the total until a coupon is chosen.
     */
    @Override
    public void handleExtras(Bundle extras) {
         entryPageType = extras.getInt("entryPageType");
         totalPrice = new BigDecimal(extras.getString("totalPriceKey"));
         payableAmount = totalPrice;
         cartItems = extras.getParcelableArrayList("parcelableKey");
         shippingAddress = extras.getParcelable("defaultAddressKey");
    }

    /**
     * Runs the address setup before registering on EventBus, so the first address display always
     * comes from the bundle.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {

        //设置窗口背景色
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f7f7f7")));
        setTitleText2("确认订单");

        //初始化收货地址数据
        setupShippingAddress();

        // The check keeps the registration from running twice. onDestroy undoes it with
        // EventBus.getDefault().unregister(this).
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Subscribed on the main thread so a posted address can touch views; setupShippingAddress also
     * calls it directly. An empty event only shows the hint and keeps the previous
     * shippingAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShippingAddressView(MyAddressDTO myAddress) {
        if (ObjectUtils.isNotEmpty(myAddress)) {
            pTvGenerateOrderHintShippingAddress.setVisibility(View.GONE);
            shippingAddress = myAddress;
            pTvAddressName.setText(myAddress.getReceiver());//收货人
            pTvAddressTelephoneNumber.setText(myAddress.getPhone());//收货人电话号码
            //详细收货地址
            pTvAddressText.setText(myAddress.getAddress());
        } else {
            pTvGenerateOrderHintShippingAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化收货地址数据
     */
    public final void setupShippingAddress() {
        // Only with an address are the total, payable amount and item list set up. Without one, a
        // dialog offers AddShippingAddressActivity; confirm opens it and finishes this screen,
        // cancel only finishes it, so the order page must be reopened after an address is added.
        if (ObjectUtils.isNotEmpty(shippingAddress)) {
            setShippingAddressView(shippingAddress);
            pTvGenerateOrderCommodityAmount.setText(String.format("￥%s", totalPrice.toPlainString()));
            refreshPayableAmount();
            setupCommodityList();
        } else {
            new XPopup.Builder(activity)
                    .b(false)
                    .c(false)
                    .a("请先设置收货地址",
                            "您还没有设置收货地址，请点击这里设置！",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ActivityNavigator.startActivity(AddShippingAddressActivity.class);
                                    ActivityNavigator.finishActivity(GenerateOrderActivity.this);
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    ActivityNavigator.finishActivity(GenerateOrderActivity.this);
                                }
                            })
                    .r();
        }
    }

    /**
     * 设置商品列表
     */
    public final void setupCommodityList() {
        // The list is built from cartItems as received, in bundle order.
        commodityAdapter = new GenerateOrderCommodityAdapter(cartItems);
        // Returning false from canScrollVertically stops the list from scrolling on its own.
        pRvGenerateOrderCommodity.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The item click casts adapter data to ShopCartListEntity and opens course details for
        // that cart item's course id.
        pRvGenerateOrderCommodity.setAdapter(commodityAdapter);
        //商品列表点击
        commodityAdapter.setOnItemClickListener((adapter, view, position) ->
                CourseDetailsActivity.startCourseDetails(((ShopCartListEntity) commodityAdapter.getData().get(position))
                                        .getShoppingCart().getCourseId()));
    }

    /**
     * 刷新需付款
     */
    public final void refreshPayableAmount(){
        //刷新需付款，不足0.01时按0.01计
        SpanUtils sp = SpanUtils.a(pTvGenerateOrderPayable);
        // Rebuilds the whole text of pTvGenerateOrderPayable as the label followed by the amount.
        sp.a("需付款：");
        sp.e(Color.parseColor("#666666"));
        // When payableAmount is zero or negative, the ternary stores 0.01 back into payableAmount,
        // so the floor also reaches the amount later passed to PayTypeActivity. Example: total 30
        // with a 50 coupon gives -20, shown and kept as 0.01. A positive value below 0.01, such as
        // 0.005, is kept unchanged.
        sp.a("￥" + (payableAmount.compareTo(BigDecimal.ZERO) <= 0 ? payableAmount = new BigDecimal("0.01") : payableAmount).toPlainString());
        sp.e(Color.parseColor("#3399FF"));
        sp.c();
    }

    /**
     * Receives clicks from the three views wired in GenerateOrderActivity_ViewBinding.
     */
    @OnClick({R.id.ll_generate_order_shipping_address, R.id.fl_generate_order_coupon, R.id.gbtn_generate_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_generate_order_shipping_address://选择收货地址
                ActivityNavigator.startActivity(SelectShippingAddressActivity.class);
                break;
            case R.id.fl_generate_order_coupon://选择优惠券
                // State 84 marks a first load, so loadCoupons shows the loading dialog and
                // showOrderCoupons opens a new popup for the result.
                refreshState = 84;
                loadCoupons(1);
                break;
            case R.id.gbtn_generate_order_submit://提交订单
                // Without an address the order is not sent and only a toast is shown.
                if (ObjectUtils.isEmpty(shippingAddress)) {
                    showToast("没有收货地址！");
                    return;
                }
                ObjectUtils.isNotEmpty(selectedCoupon);
                submitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 加载优惠券，每页15条
     */
    public final void loadCoupons(int page) {
        // Only a first load (84) shows the loading dialog; pull refresh and load-more do not.
        if (refreshState == 84) {
            showLoadingDialog(false);
        }
        // Requests page `page` of 15 coupons for the order total converted to double; the reply
        // arrives in showOrderCoupons or one of the failure callbacks below.
        presenter.loadOrderPreview(totalPrice.doubleValue(), page, 15);
    }

    /**
     * Refresh listener for the popup's refresh layout, which the popup callback registers:
     * switches to pull-refresh state and reloads page 1.
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        refreshState = 85;
        couponPopup.getSrlSelectCouponRefresh().j(false);
        loadCoupons(1);
    }

    /**
     * Load-more listener: switches to state 0 and asks for the page after the last one shown.
     */
    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        refreshState = 0;
        loadCoupons(pageNumber + 1);
    }
    /****************************************************************
     **************        选择优惠券弹窗        Start   ************************
     ****************************************************************/
    public SelectCouponPopupView couponPopup;

    /**
     * A new popup is built and stored in couponPopup on each first load. Its callback registers
     * this activity as refresh listener and item-child listener, and sets the initial load state
     * from the adapter's data.
     */
    public final void showCouponPopup(List<MyCouponDTO> coupons) {
        // The popup height is 80% of the window height, truncated by the int cast. For example, 1999
        // * 0.8 = 1599.2 becomes 1599.
        couponPopup = (SelectCouponPopupView) new XPopup.Builder(activity)
                .a(new XPopupCallback() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                        couponPopup.getSrlSelectCouponRefresh().a(GenerateOrderActivity.this);
                        couponPopup.getSelectCouponAdapter().setOnItemChildClickListener(GenerateOrderActivity.this);

                        couponPopup.updateLoadState(couponPopup.getSelectCouponAdapter().getData());
                    }

                    @Override
                    public boolean c() {
                        return false;
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .a(false)
                .a((int) (XPopupUtils.getWindowHeight(activity) * 0.8f))
                .a(new SelectCouponPopupView(activity, coupons))
                .r();
    }

    /**
     * Branches on refreshState: 84 opens the popup and resets the page, 85 replaces the list and
     * resets the page, 0 appends a non-empty page and advances it. Example: with pageNumber 2,
     * load-more asks for 3; 15 results are appended and pageNumber becomes 3, while an empty
     * result leaves it at 2, so the next attempt asks for 3 again. States 85 and 0 use
     * couponPopup, so they are reached only through the popup's own listeners.
     */
    @Override
    public void showOrderCoupons(List<MyCouponDTO> coupons) {
        if (refreshState == 84) {
            showCouponPopup(coupons);
            pageNumber = 1;
        }
        if (refreshState == 85) {
            couponPopup.getSelectCouponAdapter().setNewData(coupons);
            pageNumber = 1;
        }

        if (refreshState == 0
                && coupons != null && coupons.size() > 0) {
            couponPopup.getSelectCouponAdapter().addData(coupons);
            pageNumber++;
        }

        if (refreshState == 85) {
            couponPopup.getSrlSelectCouponRefresh().h(true);
            couponPopup.getSrlSelectCouponRefresh().j(true);
        }

        // A first load skips this because the popup callback sets the load state from the adapter
        // data.
        if (refreshState != 84) {
            couponPopup.updateLoadState(coupons);
        }
    }

    /**
     * Depends on commodityAdapter from setupCommodityList for course and shop ids; also sends the
     * address id, entry page type, coupon id or null, and the message text. The result arrives in
     * showGeneratedOrder.
     */
    public final void submitOrder() {
        showLoadingDialog(false);
        presenter.createOrder(commodityAdapter.getCourseIds(),
                ObjectUtils.isEmpty(shippingAddress) ? null : shippingAddress.getId(),
                entryPageType,
                commodityAdapter.getShopIds(),
                ObjectUtils.isEmpty(selectedCoupon) ? null : selectedCoupon.getPutCouponId(),
                pEtGenerateOrderLeaveMessage.getText().toString());
    }

    @Override
    public void showGeneratedOrder(OrderDTO order) {
        // Both the order and its id must pass ObjectUtils.isNotEmpty, otherwise only a failure toast is shown.
        if (ObjectUtils.isNotEmpty(order) && ObjectUtils.isNotEmpty(order.getOrderId())) {
            Bundle bundle = new Bundle();
            // Passes the amount after coupon and the 0.01 floor, for example 99.90 with a 10
            // coupon gives 89.90.
            bundle.putDouble("amount", payableAmount.doubleValue());
            bundle.putLong("orderId", order.getOrderId());
            ActivityNavigator.startActivity(bundle, PayTypeActivity.class);
            // Closes this screen and the cart screen so that payment follows without returning to
            // either.
            ActivityNavigator.finishActivity(this);
            //关闭购物车界面
            ActivityNavigator.finish(ShopCartActivity.class);
        } else {
            showToast("生成订单失败！");
        }
    }

    /**
     * Only the coupon's use button reacts; the coupon is read from the popup adapter at the
     * clicked position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //优惠券弹窗点击使用
        if (view.getId() == R.id.gbtn_select_coupon_use) {
            couponPopup.c();
            selectedCoupon = (MyCouponDTO) couponPopup.getSelectCouponAdapter().getData().get(position);
            // Shows the coupon as its use condition and amount, e.g. 满100-20.
            pTvGenerateOrderCoupon.setText(String.format("满%s-%s",
                    selectedCoupon.getUseCondition().toPlainString(),
                    selectedCoupon.getCouponAmount()));

            pTvGenerateOrderDeduction.setText(String.format("-￥%s", selectedCoupon.getCouponAmount()));
            // Subtracts from totalPrice, not from the current payable, so a second choice replaces
            // the first: total 100 with a 20 coupon gives 80, then choosing a 30 coupon gives 70.
            payableAmount = totalPrice.subtract(selectedCoupon.getCouponAmount());
            refreshPayableAmount();
        }
    }

    /**
     * This and the three callbacks below share one pattern: after their own message, pull refresh
     * (85) and load-more (0) each reset the popup's refresh layout; a first load (84) gets only
     * the message.
     */
    @Override
    public void onFailure2(int state, String msg, String errorMsg) {
        super.onFailure2(state, msg, errorMsg);
        if (refreshState == 85) {
            couponPopup.getSrlSelectCouponRefresh().h(false);
            couponPopup.getSrlSelectCouponRefresh().j(true);
        }

        if (refreshState == 0) {
            couponPopup.getSrlSelectCouponRefresh().g(false);
        }
    }

    /**
     * Shows a network error toast, then resets the popup refresh state as in onFailure2.
     */
    @Override
    public void onNetworkError() {
        showToast("网络异常");
        if (refreshState == 85) {
            couponPopup.getSrlSelectCouponRefresh().h(false);
            couponPopup.getSrlSelectCouponRefresh().j(true);
        }

        if (refreshState == 0) {
            couponPopup.getSrlSelectCouponRefresh().g(false);
        }
    }

    /**
     * Shows a data error toast, then resets the popup refresh state as in onFailure2.
     */
    @Override
    public void onLoading() {
        showToast("数据异常");
        if (refreshState == 85) {
            couponPopup.getSrlSelectCouponRefresh().h(false);
            couponPopup.getSrlSelectCouponRefresh().j(true);
        }

        if (refreshState == 0) {
            couponPopup.getSrlSelectCouponRefresh().g(false);
        }
    }

    /**
     * Shows a server connection error toast, then resets the popup refresh state as in onFailure2.
     */
    @Override
    public void onComplete2() {
        showToast("连接服务器异常");
        if (refreshState == 85) {
            couponPopup.getSrlSelectCouponRefresh().h(false);
            couponPopup.getSrlSelectCouponRefresh().j(true);
        }

        if (refreshState == 0) {
            couponPopup.getSrlSelectCouponRefresh().g(false);
        }
    }

    /****************************************************************
     **************        选择优惠券弹窗              ************************
     ****************************************************************/

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData2 and runs before super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
