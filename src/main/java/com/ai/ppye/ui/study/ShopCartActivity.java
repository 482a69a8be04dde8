/*
 * Shows the shopping cart list, tracks which rows are checked, keeps a running total, and either
 * deletes the checked rows or hands them to order creation. The int field pageState records which
 * action is in progress, and the list and error callbacks branch on it: 84 is the first load, 85 a
 * refresh, and in other states those callbacks do nothing or fall back to the base class. loadData
 * asks the presenter for the list, showCartList fills the adapter, and checkbox and edit clicks go
 * through refreshSummary, which recomputes totalPrice and the submit button. Deletes go through
 * submitItems to the presenter and come back in onDeleteSuccess; checkout goes through submitCart,
 * which fetches the default address before showDefaultAddress opens the order screen.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ShopCartListAdapter;
import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.presenter.ShopCartPresenter;
import com.ai.ppye.view.ShopCartView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ActivityNavigator;
import unnamed.BroadcastActions;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;

/**
 * 购物车
 */
public class ShopCartActivity extends MBaseActivity<ShopCartPresenter> implements ShopCartView, ResultCallback2, BaseQuickAdapter.OnItemChildClickListener {

    // 购物车列表
    @BindView(R.id.rv_shop_cart_list) public RecyclerView pRvShopCartList;
    // 全选按钮
    @BindView(R.id.cb_shop_cart_select_all) public CheckBox pCbShopCartSelectAll;
    // 底部栏
    @BindView(R.id.ll_shop_cart_bottom) public RelativeLayout pLlShopCartBottom;
    // 总价
    @BindView(R.id.tv_shop_cart_total_price) public TextView pTvShopCartTotalPrice;
    // 提交按钮
    @BindView(R.id.btn_shop_cart_submit) public Button pbtnShopCartSubmit;
    // 编辑
    @BindView(R.id.tv_right) public TextView pTvRight;
    // 刷新组件
    @BindView(R.id.srl_shop_cart_refresh) public SmartRefreshLayout pSrlShopCartRefresh;

    /**
     * Set in initRecyclerView; the checked rows, their prices and the ids sent for deletion are
     * all read from this adapter rather than kept here.
     */
    public ShopCartListAdapter cartAdapter;
    // 是否是编辑状态
    public boolean editMode;
    // 页面状态：84 首次加载，85 下拉刷新，603 勾选单项，115 全选，186 切换编辑，60 提交
    public int pageState = 84;
    // 是否全选
    public boolean allSelected;
    // 已选商品总价
    public BigDecimal totalPrice;

    /**
     * Starts the cart with no extras, which matches handleExtras reading nothing.
     */
    public static void launch() {
        ActivityNavigator.startActivity(ShopCartActivity.class);
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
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
        getWindow().setBackgroundDrawable(null);
        setTitleText2("购物车");
        // The adapter must exist before loadData, because showCartList writes the result into it.
        initRecyclerView();
        loadData();
    }

    @Override
    public void onRetry2() {
        loadData();
    }

    @Override
    public void initListener() {

        pSrlShopCartRefresh.a(this);

        cartAdapter.setOnItemClickListener((adapter, view, i) -> {
            ShopCartListEntity entity = cartAdapter.getData().get(i);
            // Rows of item type 2 do nothing when tapped; every other row opens the details of its
            // course.
            if (entity.getItemType() == 2) {

            } else {
                CourseDetailsActivity.startCourseDetails(Long.valueOf(entity.getShoppingCart().getCourseId()));
            }
        });

        cartAdapter.setOnItemChildClickListener(this);

    }

    @OnClick({R.id.cb_shop_cart_select_all, R.id.tv_right, R.id.btn_shop_cart_submit})
    public void onViewClicked(View view) {

        // Checks or unchecks every row to match the box, then state 115 makes refreshSummary
        // recompute the total without writing back to the box the user just clicked.
        if (view.getId() == R.id.cb_shop_cart_select_all) {
            pageState = 115;
            CheckBox checkBox = (CheckBox) view;
            boolean checked = checkBox.isChecked();
            cartAdapter.setAllChecked(checked);
            refreshSummary();
        }

        // Flips between edit and normal mode; refreshSummary with state 186 then swaps the submit
        // label and hides the total while editing.
        if (view.getId() == R.id.tv_right) {
            pageState = 186;
            editMode = !editMode;
            pTvRight.setText(editMode ? "完成" : "编辑");
            refreshSummary();
        }

        if (view.getId() == R.id.btn_shop_cart_submit) {
            pageState = 60;
            // 提交
            if (editMode) {
                Long[] ids = cartAdapter.getCheckedShopIds().toArray(new Long[0]);
                // 删除商品
                submitItems(ids, 1);
            } else {
                submitCart();
            }

        }

    }

    public final void initRecyclerView() {
        pRvShopCartList.setLayoutManager(new LinearLayoutManager(activity));
        cartAdapter = new ShopCartListAdapter();
        // 关闭加载更多功能
        cartAdapter.setEnableLoadMore(false);
        // bindToRecyclerView also sets this adapter on the list, so no separate setAdapter call is
        // made.
        cartAdapter.bindToRecyclerView(pRvShopCartList);
        pSrlShopCartRefresh.j(false);
        // Adds a one-pt bottom line under each row, built by CartDividerDecoration.
        pRvShopCartList.addItemDecoration(new CartDividerDecoration(activity));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The row's entity takes the checkbox value before refreshSummary runs, so
        // getCheckedPrices already sees the new state.
        if (view.getId() == R.id.cb_shop_cart_select) {
            pageState = 603;
            CheckBox checkBox = (CheckBox) view;
            ShopCartListEntity entity = cartAdapter.getData().get(position);
            entity.setSelected(checkBox.isChecked());
            refreshSummary();
        }

        // The header's clear action sends every id from getShopIds with opt 2; onDeleteSuccess(2)
        // then removes getCartItems from the list.
        if (view.getId() == R.id.tv_shop_cart_invalid_header_clear) {
            // 从购物车中清除
            Long[] ids = cartAdapter.getShopIds().toArray(new Long[]{});
            submitItems(ids, 2);
        }

    }

    public final void loadData() {
        // Only the first load swaps the page to the loading view; other loads leave the current
        // content on screen.
        if (pageState == 84) {
            stateLayoutManager.showLoading();
        }
        presenter.getShopCartList();
    }

    /**
     * 购物车列表
     *
     * @param lists
     */
    @Override
    public void showCartList(List<ShopCartListEntity> lists) {
        // Acts only for the first load and for refresh; setNewData replaces every row rather than
        // appending.
        if (pageState == 84
                || pageState == 85) {
            cartAdapter.setNewData(lists);
            stateLayoutManager.showContent();
        }

        if (pageState == 84
                || pageState == 85) {

            // The header-row count decides whether the edit button and the bottom bar are shown;
            // zero hides both.
            int count = cartAdapter.countHeaderItems();
            updateEditButton(count);
            updateBottomBar(count);
        }

        if (pageState == 85) {
            pSrlShopCartRefresh.h(true);
        }

    }

    @Override
    public void onDeleteSuccess(int type) {
        // Picks the rows to drop from the type: 1 removes the checked items, 2 removes
        // getCartItems, and any other value removes the empty list, so nothing changes.
        List<?> emptyList = new ArrayList<>();
        List<?> checkedItems = type == 1 ? cartAdapter.getCheckedItems() : emptyList;
        List<?> removedItems = type == 2 ? cartAdapter.getCartItems() : checkedItems;
        cartAdapter.getData().removeAll(removedItems);
        cartAdapter.notifyDataSetChanged();
        // The rows left keep the edit button and the bottom bar (none left hides them); the submit
        // button and the total are reset.
        int count = cartAdapter.countHeaderItems();
        updateEditButton(count);
        updateBottomBar(count);
        // Posts how many entries remain in the adapter's data so other screens can update their
        // cart count.
        LiveEventBus.get().with(BroadcastActions.modifyShoppingCartQuantityAction, Integer.class).post(cartAdapter.getData().size());
    }

    @Override
    public void onLoading() {
        // Only states 84 and 85 react; in any other state the call is ignored.
        if (pageState == 84) {
            super.onLoading();
        }

        if (pageState == 85) {
            showToast("数据异常");
            pSrlShopCartRefresh.h(false);
        }
    }

    @Override
    public void onFailure2(int code, String msg, String url) {

        // Outside the first load, failures go to the base handling; on the first load the page
        // switches to its error state instead.
        if (pageState != 84) {
            super.onFailure2(code, msg, url);
        }
        if (pageState == 84) {
            super.showErrorState();
        }

    }

    @Override
    public void onNetworkError() {
        if (pageState == 84) {
            super.onNetworkError();
        }

        if (pageState == 85) {
            showToast("网络异常");
            pSrlShopCartRefresh.h(false);
        }
    }

    @Override
    public void onComplete2() {
        if (pageState == 84) {
            super.onComplete2();
        }
        if (pageState == 85) {
            showToast("连接服务器异常");
            pSrlShopCartRefresh.h(false);
        }
    }

    /**
     * 提交清单
     */
    public final void submitCart() {
        // The order screen opens only once showDefaultAddress receives the address.
        showLoadingDialog(false);
        presenter.getDefaultAddress();
    }

    @Override
    public void showDefaultAddress(MyAddressDTO addressDTO) {
        Bundle bundle = new Bundle();
        // Passes the checked entities, the address, the total as a plain string and entry type 1
        // to GenerateOrderActivity.
        bundle.putParcelableArrayList("parcelableKey", cartAdapter.getCheckedItems());
        bundle.putParcelable("defaultAddressKey", addressDTO);
        bundle.putString("totalPriceKey", totalPrice.toPlainString());
        bundle.putInt("entryPageType", 1);
        ActivityNavigator.startActivity(bundle, GenerateOrderActivity.class);
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig pageState) {
        // The argument is not read; the page switches to state 85 so the reply is handled as a
        // refresh.
        this.pageState = 85;
        loadData();
    }

    /**
     * Runs after every full load and every delete with the header-row count, so any selection made
     * before is cleared along with the total.
     */
    public final void updateBottomBar(int shopItems) {
        pLlShopCartBottom.setVisibility(shopItems == 0 ? View.GONE : View.VISIBLE);

        pCbShopCartSelectAll.setChecked(false);
        pbtnShopCartSubmit.setText(editMode ? "删除" : "结算");
        pbtnShopCartSubmit.setEnabled(false);
        pTvShopCartTotalPrice.setText(null);
    }

    public final void refreshSummary() {

        // States 603 and 115 recompute the total from the checked prices; state 186 only relabels.
        if (pageState == 603 || pageState == 115) {
            List<BigDecimal> prices = cartAdapter.getCheckedPrices();
            totalPrice = cartAdapter.sumPrices(prices);
            // With nothing checked the total is blank and the button is disabled, so neither
            // checkout nor delete can be sent empty.
            if (prices.size() == 0) {
                pTvShopCartTotalPrice.setText(null);
                pbtnShopCartSubmit.setText(editMode ? "删除" : "结算");
                pbtnShopCartSubmit.setEnabled(false);
            } else {
                pTvShopCartTotalPrice.setText("￥" + totalPrice.toPlainString());
                // With two rows checked in normal mode the button reads 结算（2） and the total is ￥
                // followed by the plain sum.
                pbtnShopCartSubmit.setText((editMode ? "删除（" : "结算（") + prices.size() + "）");
                pbtnShopCartSubmit.setEnabled(true);
            }

            // Only a single-row click updates the select-all box from the rows, so checking the
            // last unchecked row also checks select-all.
            if (pageState == 603) {
                allSelected = cartAdapter.isAllChecked();
                pCbShopCartSelectAll.setChecked(allSelected);
            }
        }

        // Swapping only the word keeps the count, so 结算（3） becomes 删除（3） and back.
        if (pageState == 186) {
            pTvShopCartTotalPrice.setVisibility(editMode ? View.GONE : View.VISIBLE);
            if (editMode) {
                String text = pbtnShopCartSubmit.getText().toString().replace("结算", "删除");
                pbtnShopCartSubmit.setText(text);
            } else {
                String text = pbtnShopCartSubmit.getText().toString().replace("删除", "结算");
                pbtnShopCartSubmit.setText(text);
            }
        }

    }

    public final void updateEditButton(int shopItems) {
        pTvRight.setVisibility(shopItems == 0 ? View.GONE : View.VISIBLE);
        pTvRight.setText(editMode ? "完成" : "编辑");
    }

    /**
     * opt 1 deletes checked rows and opt 2 clears through the header; the same value comes back as
     * the type in onDeleteSuccess.
     */
    public final void submitItems(Long[] shopIds, int opt) {
        showLoadingDialog(false);
        presenter.deleteShopCart(shopIds, opt);
    }

    /**
     * Draws a single bottom line of dividerWidth under every position, with no lines on other
     * sides.
     */
    public class CartDividerDecoration extends Y_DividerItemDecoration {

        /**
         * One pt converted to pixels for the activity's screen.
         */
        public float dividerWidth = AutoSizeUtils.pt2px(activity, 1);

        public CartDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            builder.setBottomSideLine(true, 0, dividerWidth, 0, 0);
            return builder.create();
        }
    }

}
