/*
 * Bottom popup listing MyCouponDTO items in a refreshable list, with a close button. The
 * constructor stores the coupons, and n() binds the views with ButterKnife and builds
 * SelectCouponAdapter with load-more off, an empty-state view and a thin grey divider. Callers
 * reach the adapter and refresh layout through the getters and pass each batch of data to
 * updateLoadState. That needs n() to have run first, so that the refresh layout is bound.
 */
package com.ai.ppye.ppw;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SelectCouponAdapter;
import com.ai.ppye.dto.MyCouponDTO;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;

/**
 * Select Coupon Popup View
 */

public class SelectCouponPopupView extends BottomPopupView {

    public Context context;

    public List<MyCouponDTO> coupons;

    public SelectCouponAdapter adapter;

    @BindView(R.id.ib_select_coupon_close)
    public ImageButton pIbSelectCouponClose;

    @BindView(R.id.srl_select_coupon_refresh)
    public SmartRefreshLayout pSrlSelectCouponRefresh;

    @BindView(R.id.rv_select_coupon)
    public RecyclerView pRvSelectCoupon;


    public SelectCouponPopupView(@NonNull Context context) {
        super(context);

    }

    public SelectCouponPopupView(@NonNull Context context, List<MyCouponDTO> coupons) {
        this(context);

        this.context = context;
        this.coupons = coupons;

    }

    public void updateLoadState(List<MyCouponDTO> data) {

        // Null counts as 0 items. Fewer than 15 items, for example 9, calls c() on the refresh
        // layout, and 15 or more calls g(true).
        int size = data == null ? 0 : data.size();

        if (size < 15) {

            pSrlSelectCouponRefresh.c();

        } else {

            pSrlSelectCouponRefresh.g(true);

        }


    }

    public SelectCouponAdapter getSelectCouponAdapter() {
        return adapter;
    }

    public SmartRefreshLayout getSrlSelectCouponRefresh() {
        return pSrlSelectCouponRefresh;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.ppw_select_coupon;
    }

    @Override
    public void n() {
        super.n();

        ButterKnife.bind(this);

        adapter = new SelectCouponAdapter(coupons);

        // The adapter's own load-more is off; updateLoadState acts on the refresh layout instead.
        adapter.setEnableLoadMore(false);

        pRvSelectCoupon.setLayoutManager(new LinearLayoutManager(context));

        pRvSelectCoupon.setAdapter(adapter);

        // The adapter shows this layout inside the list when there are no coupons.
        adapter.setEmptyView(R.layout.view_coupon_empty, pRvSelectCoupon);

        pRvSelectCoupon.addItemDecoration(new CouponDividerDecoration(context));

    }

    @OnClick(R.id.ib_select_coupon_close)
    public void onViewClicked() {
        // The close button leads only to c(), with no other cleanup.
        c();
    }

    public class CouponDividerDecoration extends Y_DividerItemDecoration {

        public CouponDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {

            Y_DividerBuilder builder = new Y_DividerBuilder();


            // Every item gets the same #ededed line on top, 1 wide and inset 10 at both ends;
            // position is ignored.
            builder.setTopSideLine(true, Color.parseColor("#ededed"), 1F, 10F, 10F);


            return builder.create();
        }

    }
}
