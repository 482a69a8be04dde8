/*
 * Shows a banner of the user's babies and, under it, a sectioned vaccine list for the baby on the
 * current banner page, with a per-vaccine toggle that is saved to the server. The inherited
 * lazyState field steers each pass. In state 1 the baby list loads first, then the first baby's
 * vaccines, and the banner is filled. A banner page change sets state 2 and reloads only the
 * vaccines for that page. createDataSource and handleLoadError both branch on lazyState, and
 * loadFailed records a baby-id lookup that threw, so handleLoadError can show the empty state
 * instead of the error state.
 */
package com.ai.ppye.hujz.ui.message;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.adapter.VaccinationListAdapter;
import com.ai.ppye.hujz.common.CommonLazyRefreshFragment;
import com.ai.ppye.hujz.http.api.dto.BabyVaccine;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.message.activity.VaccineDetailsActivity;
import com.stx.xhb.xbanner.XBanner;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import io.reactivex.Observable;
import unnamed.BabyBannerAdapter;
import unnamed.BabyItem;
import unnamed.ColorUtils;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.IgnoreErrorHandler;
import unnamed.ObjectUtils;
import unnamed.VaccinationErrorHandler;
import unnamed.VaccinationItem;

/**
 * 接种信息列表
 */
public class VaccinationFragment extends CommonLazyRefreshFragment<List<VaccinationItem>> {

    public XBanner                     banner;
    public RecyclerView                recyclerView;
    public VaccinationListAdapter      adapter;

    /**
     * Set from the myBaby response on the lazyState 1 path. The banner pages, the item click and
     * later reloads all index it by the banner's current item.
     */
    public List<BabyItem> babies;

    public static VaccinationFragment newInstance() {

        Bundle arguments = new Bundle();
        VaccinationFragment fragment = new VaccinationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_vaccination;
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {

        super.bindViews(savedInstanceState, rootView);
        banner = (XBanner) findView(R.id.xb_vaccination_baby);
        recyclerView = (RecyclerView) findView(R.id.rv_vaccination_list);

        // BabyBannerAdapter renders the banner pages, but the data for them is supplied only in
        // onDataReceived.
        banner.loadImage(new BabyBannerAdapter());

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Selecting another baby reloads the list for that baby. With lazyState 2,
                // createDataSource skips refetching babies, and a failure only calls
                // refreshLayout.d() instead of replacing the page.
                lazyState = 2;
                onLazyLoad();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter starts with no data. Rows use item_vaccination and section headers use
        // item_vaccination_header, and the divider decoration below reads the same data list.
        adapter = new VaccinationListAdapter(R.layout.item_vaccination, R.layout.item_vaccination_header, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new VaccinationItemDecoration(getContext()));

        // Opens the vaccine detail with the tapped row's vaccine id and the birthday of the baby
        // on the current banner page, using 0 when that birthday is null.
        adapter.setOnItemClickListener(((quickAdapter, view, position) -> VaccineDetailsActivity.start(adapter.getData().get(position).t.getId(),
                ObjectUtils.defaultIfNull(babies.get(banner.getBannerCurrentItem()).getBaby().getBirthdayLong(), 0L).longValue())));

        adapter.setOnItemChildClickListener(((quickAdapter, view, position) -> {
            if (view.getId() == R.id.v_vaccination_collection) {

                // The requested status comes from the toggle's current selection: selected sends
                // 1, unselected sends 2. Only after the server accepts does the bean get the same
                // status and the view flip. For example, an unselected toggle sends 2, stores 2
                // and becomes selected. On error the ignore handler changes neither the view nor
                // the bean.
                int status = view.isSelected() ? 1 : 2;
                final BabyVaccine.VaccinTimeDtoBean.VaccinListBean vaccinListBean = adapter.getData().get(position).t;
                final long vaccineId = vaccinListBean.getId();
                apiHelper.wrapDialogLoading(this, apiHelper.updateVaccineStatus(vaccineId, status))
                        .subscribeOnNextError(response -> {

                            if (view.isSelected()) {

                                vaccinListBean.setStatus(1);
                            } else {

                                vaccinListBean.setStatus(2);
                            }
                            view.setSelected(!view.isSelected());
                            adapter.notifyItemChanged(position);
                        }, IgnoreErrorHandler.INSTANCE);
            }
        }));
    }

    @Override
    public void onDataReceived(List<VaccinationItem> response) {

        // Banner data is set only on the first load, so reloading vaccines for another baby keeps
        // the banner's pages and position.
        if (lazyState == 1) {

            banner.setBannerData(R.layout.banner_vaccination, babies);
        }
        adapter.setNewData(response);
        showSuccessState();
    }

    public boolean loadFailed = false;

    @NonNull
    @Override
    public Observable<List<VaccinationItem>> createDataSource() {

        // On the first load, the babies are fetched and kept in babies, then vaccines are
        // requested for the first baby, with id 0 if its id is null. An empty list or a missing
        // baby makes the lookup throw, which sets loadFailed.
        if (lazyState == 1) {

            return apiHelper.myBaby()
                    .flatMap(babyItems -> {

                        babies = babyItems;
                        long bunnerId;
                        try {
                            bunnerId = ObjectUtils.defaultIfNull(babyItems.get(0).getBaby().getId(), 0L).longValue();
                        } catch (Exception e) {

                            loadFailed = true;
                            return null;
                        }
                        return apiHelper.babyVaccine(bunnerId);
                    });
        }
        // On reload, the baby is the one on the current banner page. If the lookup throws,
        // loadFailed is set but the request still goes out with id 0.
        long bunnerId = 0L;
        try {
            bunnerId = ObjectUtils.defaultIfNull(babies.get(banner.getBannerCurrentItem()).getBaby().getId(), 0L).longValue();
        } catch (Exception e) {

            loadFailed = true;
        }
        return apiHelper.babyVaccine(bunnerId);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    public static void ignoreError(OnErrorImpl onError) {}

    @NonNull
    @Override
    public OnError createErrorHandler() {

        return new VaccinationErrorHandler(this);
    }

    /**
     * For lazyState 1 or 4, the whole page becomes the empty or error state depending on
     * loadFailed. lazyState is always reset to 0 afterwards.
     */
    public void handleLoadError(OnErrorImpl onError) {

        // A failed id lookup means there is no baby to show, so the page shows the empty state;
        // any other failure shows the error state.
        if (lazyState == 1 || lazyState == 4) {

            if (loadFailed) {

                showEmptyState();
            } else {

                showErrorState();
            }
        }
        if (lazyState == 2) {

            refreshLayout.d();
        }
        lazyState = 0;
    }

    public class VaccinationItemDecoration extends Y_DividerItemDecoration {

        public VaccinationItemDecoration(Context context) {

            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {

            Y_DividerBuilder builder = new Y_DividerBuilder();
            // Headers get only a transparent top line of 10, which adds space above each section.
            // Other rows get white lines of 15 on the left, right and bottom. The position indexes
            // the adapter's data directly, so the decoration relies on positions matching that
            // list.
            final boolean isHeader = adapter.getData().get(itemPosition).isHeader;
            if (isHeader) {

                builder.setTopSideLine(true, Color.TRANSPARENT, 10, 0, 0);
            } else {

                builder.setLeftSideLine(true, ColorUtils.parseColor("#ffffff"), 15, 0, 0);
                builder.setRightSideLine(true, ColorUtils.parseColor("#ffffff"), 15, 0, 0);
                builder.setBottomSideLine(true, ColorUtils.parseColor("#ffffff"), 15, 0, 0);
            }
            return builder.create();
        }
    }
}
