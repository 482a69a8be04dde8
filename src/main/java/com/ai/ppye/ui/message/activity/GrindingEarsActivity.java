/*
 * Shows a banner strip, a five-column grid of top categories and a sectioned three-column grid of
 * subcategories, all filled from GrindingEarsPresenter. loadState controls how load results are
 * shown: 84 for the first load, which uses the state layout, and 85 after a pull to refresh, which
 * reports through toasts and the refresh layout's h instead. A banner tap first reports the ad
 * through ApiHelper and then opens the page that the banner's adType selects. Category taps open
 * list screens with the tapped item's id and name.
 */
package com.ai.ppye.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.GrindingEarsCategoryOneAdapter;
import com.ai.ppye.adapter.GrindingEarsCategoryTwoAdapter;
import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.Dto;
import com.ai.ppye.dto.bean.GrindingEarsCategoryBean;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.api.dto.Banner;
import com.ai.ppye.presenter.GrindingEarsPresenter;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.home.SearchActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.view.GrindingEarsView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.stx.xhb.xbanner.XBanner;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BannerImageLoader;
import unnamed.BannerItem;
import unnamed.CategoryItem;
import unnamed.ObjectUtils;
import unnamed.RxLifecycleBinder;
import unnamed.SongCategorySection;
import unnamed.RefreshLayoutConfig;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ResultCallback2;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

public class GrindingEarsActivity extends MBaseActivity<GrindingEarsPresenter> implements GrindingEarsView, ResultCallback2,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.bv_grinding_ears_banner)
    public XBanner                     pBvGrindingEarsBanner;
    @BindView(R.id.srl_grinding_ears_refresh)
    public SmartRefreshLayout          pSrlGrindingEarsRefresh;
    @BindView(R.id.rv_grinding_ears_category_one)
    public RecyclerView                pRvGrindingEarsCategoryOne;
    @BindView(R.id.rv_grinding_ears_category_two)
    public RecyclerView                pRvGrindingEarsCategoryTwo;
    public GrindingEarsCategoryOneAdapter categoryOneAdapter;
    public GrindingEarsCategoryTwoAdapter categoryTwoAdapter;
    /**
     * Load mode, starting at 84 for the first load. onResult switches it to 85 and nothing here
     * sets it back, so every later load, onRetry2 included, takes the refresh branches.
     */
    public int                            loadState = 84;

    /**
     * 调用Activity
     */
    public static void start() {
        ActivityNavigator.startActivity(GrindingEarsActivity.class);
    }

    @Override
    public void showGrindingBanners(List<BannerDTO> banners) {
        // A null or empty banner list leaves the banner untouched. Each DTO's fields are copied
        // into a Banner wrapped in a BannerItem, which the click handler unwraps again.
        if (ObjectUtils.isNotEmpty(banners)) {
            List<BannerItem> datas = new ArrayList<>();
            for (BannerDTO b : banners) {
                Banner banner = new Banner();
                banner.setId(b.getId());
                banner.setAdType(b.getAdType());
                banner.setContent(b.getContent());
                banner.setImg(b.getImg());
                banner.setLinkId(b.getLinkId());
                banner.setTitle(b.getTitle());
                banner.setType(b.getType());
                BannerItem item = new BannerItem(banner);
                datas.add(item);
            }
            pBvGrindingEarsBanner.setBannerData(R.layout.common_xbanner_imageview, datas);
            pBvGrindingEarsBanner.setOnItemClickListener((XBanner.OnItemClickListener) (banner, model, view, position) -> {
                Banner adBanner = ((BannerItem) model).getBanner();
                // A missing id falls back to 0L through getOrDefault before the count request.
                Long bannerId = ObjectUtils.getOrDefault(adBanner.getId(), 0L);
                // Navigation runs only after the count request succeeds. The error handler is
                // empty, so a failed request opens nothing, and an adType outside 1 to 4 is only
                // counted.
                ApiHelper.getInstance().addAdCount(bannerId)
                        .doOnSubscribe(disposable -> showLoadingDialog(false))
                        .doFinally(() -> dismissLoadingDialog())
                        .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                        .subscribe(dataHttpResponse -> {
                            //外链跳转
                            if (adBanner.getAdType() == 1) {
                                Intent mIntent = new Intent();
                                mIntent.setAction(Intent.ACTION_VIEW);
                                mIntent.setData(Uri.parse(adBanner.getContent()));
                                ActivityNavigator.startIntent(mIntent);
                            }
                            //内链跳转
                            if (adBanner.getAdType() == 2) {
                                WebViewActivity.start(adBanner.getTitle(), null, adBanner.getContent(), false);
                            }
                            //课程跳转
                            if (adBanner.getAdType() == 3) {
                                CourseDetailsActivity.startCourseDetails(adBanner.getLinkId());
                            }
                            //帖子跳转
                            if (adBanner.getAdType() == 4) {
                                InformPostDetailActivity.launch(2, adBanner.getLinkId());
                            }
                        }, ignore -> {
                        });
            });
        }
    }

    @OnClick({R.id.iv_right})
    public void onViewClicked() {
        SearchActivity.launch(3);
    }

    public final void loadData() {
        // Only the first load switches the state layout to loading; during a refresh the state
        // layout is left as it is.
        if (loadState == 84) {
            stateLayoutManager.showLoading();
        }
        presenter.loadGrindingEars(2);
    }

    public final void setCategoryOneData(List<CategoryItem> data) {
        // The first call builds the adapter and a five-column grid and registers the child-click
        // listener; later calls only swap the data.
        if (categoryOneAdapter == null) {
            categoryOneAdapter = new GrindingEarsCategoryOneAdapter(data);
            categoryOneAdapter.setEnableLoadMore(false);
            GridLayoutManager manager = new GridLayoutManager(activity, 5);
            pRvGrindingEarsCategoryOne.setLayoutManager(manager);
            pRvGrindingEarsCategoryOne.setAdapter(categoryOneAdapter);
            categoryOneAdapter.setOnItemChildClickListener(this);
        } else {
            categoryOneAdapter.setNewData(data);
        }
    }

    public final void setCategoryTwoData(List<SongCategorySection> data) {
        if (categoryTwoAdapter == null) {
            categoryTwoAdapter = new GrindingEarsCategoryTwoAdapter(data);
            categoryTwoAdapter.setEnableLoadMore(false);
            // Items of view type 273 take all three columns and so fill a whole row; every other
            // item takes one cell.
            categoryTwoAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                    int type = categoryTwoAdapter.getItemViewType(position);
                    if (type == 273) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            GridLayoutManager manager = new GridLayoutManager(activity, 3);
            pRvGrindingEarsCategoryTwo.setLayoutManager(manager);
            pRvGrindingEarsCategoryTwo.setAdapter(categoryTwoAdapter);
            categoryTwoAdapter.setOnItemChildClickListener(this);
            // Added only when the adapter is first created, because each addItemDecoration call
            // stacks another decoration on the list.
            pRvGrindingEarsCategoryTwo.addItemDecoration(new CategoryDividerDecoration(activity));
        } else {
            categoryTwoAdapter.setNewData(data);
        }
    }

    @Override
    public void showGrindingCategory(GrindingEarsCategoryBean data) {
        // Content is used only when the bean and both of its lists are non-empty; otherwise the
        // network error state is shown, whichever mode is active.
        if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getOneEntityList()) && ObjectUtils.isNotEmpty(data.getTwoEntityList())) {
            if (loadState == 84 || loadState == 85) {
                setCategoryOneData(data.getOneEntityList());
                setCategoryTwoData(data.getTwoEntityList());
            }
            if (loadState == 84) {
                stateLayoutManager.showContent();
            }
            if (loadState == 85) {
                // In refresh mode a successful load ends with h(true); the failure callbacks below
                // call h(false).
                pSrlGrindingEarsRefresh.h(true);
            }
        } else {
             super.showNetworkErrorState();
        }
    }

    /**
     * Builds a separator for each item of the second grid from categoryTwoAdapter's data, so it
     * works only once that adapter exists. Header rows get a #f7f7f7 top line of width 10; other
     * cells get white lines of 9 on the left and right and 15 below.
     */
    public class CategoryDividerDecoration extends Y_DividerItemDecoration {

        public CategoryDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            boolean isHeader = categoryTwoAdapter.getData().get(position).isHeader;
            if (isHeader) {
                builder.setTopSideLine(true, Color.parseColor("#f7f7f7"), 10, 0, 0);
            } else {
                builder.setLeftSideLine(true, Color.parseColor("#ffffff"), 9, 0, 0);
                builder.setRightSideLine(true, Color.parseColor("#ffffff"), 9, 0, 0);
                builder.setBottomSideLine(true, Color.parseColor("#ffffff"), 15, 0, 0);
            }
            return builder.create();
        }
    }

    @Override
    public void initListener() {
        // Registers this activity so its onResult handler, which switches to refresh mode and
        // reloads, gets called.
        pSrlGrindingEarsRefresh.a(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grinding_ears;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F7F7F7")));
        setTitleText2("磨耳朵");
        setRightIcon(R.drawable.home_nva_ic_seach);
        // The image loader is set before loadData, so it is in place when banner data arrives.
        pBvGrindingEarsBanner.loadImage(new BannerImageLoader());
        loadData();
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
    public void onResult(@NonNull RefreshLayoutConfig state) {
        // A pull to refresh switches to mode 85 before reloading, so the result callbacks take
        // their refresh branches.
        loadState = 85;
        loadData();
    }

    @Override
    public void onRetry2() {
        loadData();
    }

    /**
     * This callback and the three after it share a pattern: in first-load mode they defer to the
     * base activity, and in refresh mode they call h(false). onLoading, onNetworkError and
     * onComplete2 also show a toast in refresh mode.
     */
    @Override
    public void onLoading() {
        if(loadState == 84) {
            super.onLoading();
        }
        if (loadState==85) {
            showToast("数据异常");
            pSrlGrindingEarsRefresh.h(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (loadState == 84) {
            super.onNetworkError();
        }
        if (loadState == 85) {
            showToast("网络异常");
            pSrlGrindingEarsRefresh.h(false);
        }
    }

    @Override
    public void onComplete2() {
        if (loadState == 84) {
            super.onComplete2();
        }
        if (loadState == 85) {
            showToast("连接服务器异常");
            pSrlGrindingEarsRefresh.h(false);
        }
    }

    @Override
    public void onFailure2(int type, String message, String info) {
        // Unlike the other callbacks, this one runs the base onFailure2 in every mode except 84; a
        // first load shows the error state instead.
        if (loadState != 84) {
            super.onFailure2(type, message, info);
        }
        if (loadState == 84) {
            super.showErrorState();
        }
        if (loadState == 85) {
            pSrlGrindingEarsRefresh.h(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the tapped child view. A top-category cell and a section header's more
        // link both open GrindingEarsCategoryOneActivity with that item's name and id. A
        // subcategory cell opens GrindingEarsSongListActivity with the classBId and full name of
        // its t entry.
        switch (view.getId()) {
            case R.id.ll_grinding_ears_category_one_click: {
                long name = categoryOneAdapter.getData().get(position).getId();
                GrindingEarsCategoryOneActivity.start(categoryOneAdapter.getData().get(position).getName(), name);
                break;
            }
            case R.id.tv_grinding_ears_category_two_header_more: {
                long name = categoryTwoAdapter.getData().get(position).getId();
                GrindingEarsCategoryOneActivity.start(categoryTwoAdapter.getData().get(position).getName(), name);
                break;
            }
            case R.id.ll_grinding_ears_category_two_click: {
                Dto.SongOneClassDtosBean.GetSongSecondClassDtoBean name = categoryTwoAdapter.getData().get(position).t;
                GrindingEarsSongListActivity.start(name.getClassBId(), name.getFullName());
                break;
            }
            default:
                break;
        }
    }

}
