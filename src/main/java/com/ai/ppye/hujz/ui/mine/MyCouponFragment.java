/*
 * A lazily loaded, paged coupon list whose source depends on couponType: type 1 asks changeCoupon
 * for ordinary coupons, the other types ask myCoupon. The adapter receives the same type. Paging
 * counters and apiHelper come from CommonLazyPageListFragment.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.adapter.MyCouponListAdapter;
import com.ai.ppye.hujz.common.CommonLazyPageListFragment;
import com.ai.ppye.hujz.http.api.ApiParamValue;

import java.util.List;

import io.reactivex.Observable;
import unnamed.MyCouponItem;

/**
 * One coupon tab of MyCouponActivity: 1 可领 (coupons to take), 2 可用, 3 不可用.
 */
public class MyCouponFragment extends CommonLazyPageListFragment<MyCouponListAdapter, MyCouponItem> {
    /**
     * Set in restoreState from the bundle's "couponType" key, the same key newInstance writes into
     * the arguments.
     */
    public int couponType;

    public static MyCouponFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt("couponType", couponType);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        couponType = savedInstanceState.getInt("couponType");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @NonNull
    @Override
    public Observable<List<MyCouponItem>> createDataSource() {
        // Only type 1 goes to changeCoupon. 2 maps to USABLE and any other value to NO_USABLE, so
        // couponType 3 gives myCoupon(NO_USABLE, pageIndex, pageSize).
        if (couponType == 1) {
            return apiHelper.changeCoupon(ApiParamValue.ChangeCouponType.ORDINARY_COUPON, pageIndex, pageSize);
        }
        return apiHelper.myCoupon(couponType == 2 ? ApiParamValue.MyCouponType.USABLE : ApiParamValue.MyCouponType.NO_USABLE, pageIndex, pageSize);
    }

    @Override
    public MyCouponListAdapter createAdapter(List<MyCouponItem> data) {
        // The adapter gets the same tab number the data source used.
        return new MyCouponListAdapter(R.layout.item_my_coupon, data, couponType);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
