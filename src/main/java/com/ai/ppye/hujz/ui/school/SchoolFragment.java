/*
 * Builds the course-center tab: a search hint, an ad banner, a five-column grid of course
 * classifications, a cart badge and a child CourseFragment below them. onLazyLoad merges up to
 * four requests, sorts each emission by its runtime type into the shared fields bannerItems,
 * tabItems, searchHint and cartCount, and pushes them to the views on completion. lazyState picks
 * between the first load, which goes through wrapDialogLoading and adds the child fragment, and a
 * pull-to-refresh, which clears the lists and tells the existing child to reload through
 * courseRefreshAction. Cart changes made elsewhere arrive through
 * modifyShoppingCartQuantityAction.
 */
package com.ai.ppye.hujz.ui.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.adapter.SchoolTabAdapter;
import com.ai.ppye.hujz.base.BaseLazyFragment;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.api.dto.Banner;
import com.ai.ppye.hujz.http.api.dto.CourseClassification;
import com.ai.ppye.hujz.http.api.dto.MyShoppingCart;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.home.SearchActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.ui.study.AllCourseActivity;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.ui.study.CourseListActivity;
import com.ai.ppye.ui.study.ShopCartActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import io.reactivex.Observable;
import unnamed.BannerImageLoader;
import unnamed.BannerItem;
import unnamed.BroadcastActions;
import unnamed.CourseClassificationItem;
import unnamed.FragmentUtil;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.ObservableSubscriber;
import unnamed.ResultCallback2;
import unnamed.RxLifecycleBinder;

public class SchoolFragment extends BaseLazyFragment {

    /**
     * The cart observer is registered in the constructor and tied to this fragment's lifecycle. A
     * null quantity adds one to the current count, and any other value replaces it. For example,
     * with cartCount 3 a null event shows 4, while a 0 event hides the badge.
     */
    public SchoolFragment() {
        LiveEventBus
                .get()
                .with(BroadcastActions.modifyShoppingCartQuantityAction, Integer.class)
                .observe(this, quantity -> {
                    if (ObjectUtils.isEmpty(quantity)) {
                        cartCount++;
                    } else {
                        cartCount = ObjectUtils.getOrDefault(quantity, 0);
                    }
                    if (cartCount > 0) {
                        cartBadge.setVisibility(View.VISIBLE);
                        cartBadge.setText(cartCount + "");
                    } else {
                        cartBadge.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Arguments are empty; all state comes from the network in onLazyLoad.
     */
    public static SchoolFragment newInstance() {
        Bundle args = new Bundle();

        SchoolFragment fragment = new SchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    public SmartRefreshLayout refreshLayout;
    public BLTextView searchView;
    public FrameLayout shoppingCartLayout;
    /**
     * Shows cartCount, and is hidden whenever the count is 0 or less.
     */
    public BLTextView cartBadge;
    public XBanner banner;
    public RecyclerView tabRecycler;

    public SchoolTabAdapter tabAdapter;
    public CourseFragment courseFragment;

    /**
     * Collected from the merged responses and handed to the banner and tab adapter only after
     * every request completes.
     */
    public List<BannerItem> bannerItems;
    public String searchHint;
    public List<CourseClassificationItem> tabItems;
    /**
     * Shared by the event-bus observer and onLazyLoad; a cart response resets it, so a reload
     * overwrites counts posted in between.
     */
    public int cartCount;

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // Creates the lists that onLazyLoad appends to; nothing is read back from the bundle.
        bannerItems = new ArrayList<>();
        tabItems = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onLazyLoad() {
        // The cart request is added only for a logged-in user; otherwise cartCount keeps its
        // previous value, 0 at first.
        List<Observable<?>> tasks = new ArrayList<>();
        ApiHelper apiHelper = ApiHelper.getInstance();
        tasks.add(apiHelper.searchContent(2));
        tasks.add(apiHelper.banner(1));
        tasks.add(apiHelper.courseClassification());
        Boolean isLoggedIn = LoginHelper.isLoggedIn();
        if (isLoggedIn) {
            tasks.add(apiHelper.myShoppingCart());
        }

        // merge emits responses in arrival order, not in list order, so the handlers below test
        // the runtime type of each item rather than its position.
        Observable apiCall = Observable.merge(tasks);

        // Refresh path: doFinally calls refreshLayout.d() whether the merged call completes or
        // fails, and the subscription is bound to end at destroy.
        if (lazyState == 2) {
            ((ObservableSubscriber) apiCall.doFinally(() -> {
                refreshLayout.d();
            }).as(RxLifecycleBinder.bindUntilDestroyDeferred(this))).subscribeOnNextErrorComplete((data) -> {
                if (data instanceof List) {
                    List<?> strings = (List<?>) data;
                    // An empty list is skipped, so an empty banner or classification response
                    // leaves the previous items in place; a non-empty list is told apart by the
                    // type of its first element.
                    if (!ObjectUtils.isEmpty(strings)) {
                        if (strings.get(0) instanceof Banner) {
                            bannerItems.clear();
                            for (Object bannerItem : strings) {
                                bannerItems.add(new BannerItem((Banner) bannerItem));
                            }
                        }
                        if (strings.get(0) instanceof CourseClassificationItem) {
                            tabItems.clear();
                            for (Object bannerItem : strings) {
                                tabItems.add((CourseClassificationItem) bannerItem);
                            }
                        }
                    }
                }
                if (data instanceof String) {
                    searchHint = (String) data;
                }
                if (data instanceof MyShoppingCart) {
                    MyShoppingCart shoppingCart = (MyShoppingCart) data;
                    List<MyShoppingCart.ShoppingCartsBean> cartsBeans = shoppingCart.getShoppingCarts();
                    List<MyShoppingCart.ShoppingCartsBean> loseList = shoppingCart.getLoseList();
                    // The count is the number of carts plus lose-list entries; for example, 2
                    // carts and 1 lose entry give 3.
                    cartCount = 0;
                    if (ObjectUtils.isNotEmpty(cartsBeans)) {
                        cartCount += cartsBeans.size();
                    }
                    if (ObjectUtils.isNotEmpty(loseList)) {
                        cartCount += loseList.size();
                    }
                }
            }, error -> {
            }, () -> {
                // Runs only when every merged request completes; if any fails, merge ends with an
                // error, the empty error handler runs, and none of these views are updated.
                searchView.setText(searchHint);
                banner.setBannerData(R.layout.common_xbanner_imageview, bannerItems);
                tabAdapter.setNewData(tabItems);
                if (cartCount > 0) {
                    cartBadge.setVisibility(View.VISIBLE);
                    cartBadge.setText(cartCount + "");
                } else {
                    cartBadge.setVisibility(View.GONE);
                }
                // After the first load a child already exists, so a refresh posts
                // courseRefreshAction to make CourseFragment reload instead of adding a second
                // child.
                if (ObjectUtils.isEmpty(courseFragment)) {
                    courseFragment = CourseFragment.newInstance(1);
                    FragmentUtil.add(getChildFragmentManager(), courseFragment, R.id.fl_school_container, false);
                } else {
                    LiveEventBus
                            .get()
                            .with(BroadcastActions.courseRefreshAction)
                            .post(null);
                }
            });
        }

        // First-load path: the lists are appended to without clearing, relying on restoreState
        // having just created them.
        if (lazyState == 1) {
            apiHelper.wrapDialogLoading(this, apiCall)
                    .subscribeOnNextErrorComplete((data) -> {
                        if (data instanceof List) {
                            List<?> strings = (List<?>) data;
                            if (!ObjectUtils.isEmpty(strings)) {
                                if (strings.get(0) instanceof Banner) {
                                    for (Object bannerItem : strings) {
                                        bannerItems.add(new BannerItem((Banner) bannerItem));
                                    }
                                }

                                if (strings.get(0) instanceof CourseClassificationItem) {
                                    for (Object bannerItem : strings) {
                                        tabItems.add((CourseClassificationItem) bannerItem);
                                    }
                                }

                            }
                        }
                        if (data instanceof String) {
                            searchHint = (String) data;
                        }
                        if (data instanceof MyShoppingCart) {
                            MyShoppingCart shoppingCart = (MyShoppingCart) data;
                            List<MyShoppingCart.ShoppingCartsBean> cartsBeans = shoppingCart.getShoppingCarts();
                            List<MyShoppingCart.ShoppingCartsBean> loseList = shoppingCart.getLoseList();
                            cartCount = 0;
                            if (ObjectUtils.isNotEmpty(cartsBeans)) {
                                cartCount += cartsBeans.size();
                            }
                            if (ObjectUtils.isNotEmpty(loseList)) {
                                cartCount += loseList.size();
                            }
                        }

                    }, error -> {
                    }, () -> {
                        searchView.setText(searchHint);
                        banner.setBannerData(R.layout.common_xbanner_imageview, bannerItems);
                        tabAdapter.setNewData(tabItems);
                        if (cartCount > 0) {
                            cartBadge.setVisibility(View.VISIBLE);
                            cartBadge.setText(cartCount + "");
                        } else {
                            cartBadge.setVisibility(View.GONE);
                        }
                        // The child list is created in type 1 (recommendations) mode; later
                        // refreshes reuse it through the event bus.
                        courseFragment = CourseFragment.newInstance(1);
                        FragmentUtil.add(getChildFragmentManager(), courseFragment, R.id.fl_school_container, false);
                    });
        }

    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
        // Both targets are registered in bindViews through bindClickListeners; SearchActivity gets
        // 2, the same value passed to searchContent.
        if (ObjectUtils.equals(view, searchView)) {
            SearchActivity.launch(2);
        }

        if (ObjectUtils.equals(view, shoppingCartLayout)) {
            // The cart opens only when isLoggedInOrRedirect returns true.
            if (LoginHelper.isLoggedInOrRedirect()) {
                ShopCartActivity.launch();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart in onResume so the start and end of the visit
        // pair up.
        MobclickAgent.onPageEnd("课程中心");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程中心");
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View contentView) {

        refreshLayout = (SmartRefreshLayout) findView(R.id.srl_school_refresh);
        searchView = (BLTextView) findView(R.id.tv_school_search);
        shoppingCartLayout = (FrameLayout) findView(R.id.fl_school_shopping_cart);
        ImageView viewById = (ImageView) findView(R.id.iv_school_shopping_cart);
        cartBadge = (BLTextView) findView(R.id.tv_school_shopping_cart);
        banner = (XBanner) findView(R.id.xb_school_banner);
        tabRecycler = (RecyclerView) findView(R.id.rv_school_tab);
        FrameLayout container = (FrameLayout) findView(R.id.fl_school_container);

        banner.loadImage(new BannerImageLoader());
        // A banner click first counts the ad with addAdCount and navigates only in onNext, so a
        // failed count request opens nothing.
        banner.setOnItemClickListener((banner, model, view, position) -> {
            Banner bannerItem = ((BannerItem) model).getBanner();
            long id = ObjectUtils.getOrDefault(bannerItem.getId(), 0L);
            ApiHelper apiHelper = ApiHelper.getInstance();
            apiHelper
                    .wrapDialogLoading(this, apiHelper.addAdCount(id))
                    .subscribeOnNextError((response) -> {
                        // adType picks the target: 1 opens content as a URI through a VIEW intent,
                        // 2 shows content in WebViewActivity, 3 opens course details for linkId,
                        // and 4 opens a post for linkId; any other type does nothing.
                        if (bannerItem.getAdType() == 1) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bannerItem.getContent());
                            intent.setData(content_url);
                            ActivityNavigator.startActivity(intent);

                        }
                        if (bannerItem.getAdType() == 2) {
                            WebViewActivity.start(bannerItem.getTitle(), null, bannerItem.getContent(), false);
                        }
                        if (bannerItem.getAdType() == 3) {
                            CourseDetailsActivity.startCourseDetails(bannerItem.getLinkId());
                        }
                        if (bannerItem.getAdType() == 4) {
                            InformPostDetailActivity.launch(2, bannerItem.getLinkId());
                        }
                    }, error -> {
                    });
        });
        // Pull-to-refresh sets lazyState to 2 before onLazyLoad() so the refresh branch runs.
        refreshLayout.a((ResultCallback2) refreshEvent -> {
            lazyState = 2;
            onLazyLoad();
        });
        // Five columns; the adapter starts with a null list and gets data only from onLazyLoad.
        tabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        tabAdapter = new SchoolTabAdapter(R.layout.item_school_tab, null);
        tabAdapter.setEnableLoadMore(false);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.fl_school_tab) {
                // The last tab opens the full course list, and every other tab opens its own
                // classification; with 5 tabs, position 4 opens AllCourseActivity.
                if (position == tabAdapter.getData().size() - 1) {
                    AllCourseActivity.start();
                } else {
                    CourseClassification classification = ((CourseClassificationItem) tabAdapter.getData().get(position)).getClassification();
                    CourseListActivity.start(classification.getId(), classification.getName());
                }
            }
        });

        // Routes clicks on these two views to onDebouncingClick.
        bindClickListeners(searchView, shoppingCartLayout);
    }

    /** Load errors are only shown by OnErrorImpl. */
    public static void ignoreLoadError(OnErrorImpl error) {
    }

    /** Submit errors are only shown by OnErrorImpl. */
    public static void ignoreSubmitError(OnErrorImpl error) {
    }
}
