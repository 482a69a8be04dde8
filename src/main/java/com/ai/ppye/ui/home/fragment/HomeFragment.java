/*
 * Home screen fragment with a tab strip bound to a ViewPager: four fixed tabs, then one tab per
 * tag that the presenter passes to showHomeTags, with the tag tabs also listed in a pop-up menu.
 * Loading is lazy: tryInitData runs once, when the view exists and the fragment is visible. It
 * builds the tab and city lists, prepares a one-shot AMap location client and a city picker, then
 * requests tags. currentTab is shared by the pager listener, the pop-up and showHomeTags, and
 * keeps the pop-up's enabled flags in step with the page shown. The city tab's title comes from
 * the saved locationCity preference, set by a picker choice or by the first location fix when none
 * is saved.
 */
package com.ai.ppye.ui.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.dto.HomeTopTagDTO;
import com.ai.ppye.ppw.HomeTabMorePopupView;
import com.ai.ppye.presenter.HomePresenter;
import com.ai.ppye.ui.home.PushLishPostActivity;
import com.ai.ppye.ui.home.SearchActivity;
import com.ai.ppye.view.HomeView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseFragment;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.BroadcastActions;
import unnamed.ClickUtils;
import unnamed.LoginHelper;
import unnamed.NamedFlag;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view and as the callback for pop-up picks, EasyPermissions results and
 * AMap location updates.
 */
public class HomeFragment extends MBaseFragment<HomePresenter> implements HomeView, HomeTabMorePopupView.OnItemSelectedListener, EasyPermissions.PermissionCallbacks, AMapLocationListener {

    /**
     * Only fine location is requested; onRequestLocatePermission uses the same array for both the
     * check and the request.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    @BindView(R.id.tv_home_location)
    public TextView pTvHomeLocation;
    @BindView(R.id.tv_home_search)
    public TextView pTvHomeSearch;
    @BindView(R.id.tv_home_release)
    public TextView pTvHomeRelease;
    @BindView(R.id.tv_home_tab)
    public SlidingTabLayout pTvHomeTab;
    @BindView(R.id.iv_home_tab_more)
    public ImageView pIvHomeTabMore;
    @BindView(R.id.vp_home_container)
    public ViewPager pVpHomeContainer;

    /**
     * The four fixed titles. Index 2 is the city tab, rewritten by a city pick or by the first
     * location fix. The array length marks where tag pages begin in the pager and in currentTab.
     */
    public String[] tabTitles;
    /**
     * Names given to the pager adapter: the four fixed titles, then one per tag. tabFragments
     * holds the matching pages in the same order.
     */
    public List<String> tabNames;
    public ArrayList<Fragment> tabFragments;
    public CommonViewPagerAdapter viewPagerAdapter;

    //当前的tab，默认1
    public int currentTab = 1;

    //是否需要刷新
    public boolean needsRefresh = false;

    //数据是否已加载
    public boolean dataLoaded;
    //视图是否已创建
    public boolean hasLoadedView;

    //弹出的tab更多
    public HomeTabMorePopupView tabMorePopup;
    //tab更多对应的条目
    public List<NamedFlag> tabMoreItems;
    //城市选择
    public CityPicker cityPicker;
    //热门城市列表
    public List<HotCity> hotCities;

    /**
     * Receives tags from the presenter and rebuilds the pager. It ends the loading or refresh
     * started by fetchData by showing content and clearing needsRefresh.
     */
    @Override
    public void showHomeTags(List<HomeTopTagDTO> data) {
        // Popup items are rebuilt on every call. The tab lists are cut back to the four fixed tabs
        // (also when two tag requests overlap), and the tags are then appended after them.
        tabMoreItems.clear();
        if (tabNames.size() > 4) {
            // A copy is taken because subList is only a view; appending tags to it would add them
            // into the list behind it.
            tabNames = new ArrayList<>(tabNames.subList(0, 4));
        }
        if (tabFragments.size() > 4) {
            tabFragments = new ArrayList<>(tabFragments.subList(0, 4));
        }

        if (ObjectUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                HomeTopTagDTO homeTopTagDTO = data.get(i);
                // Tag i becomes pager page tabTitles.length + i, so the first tag is page 4. Its
                // pop-up item starts enabled only when that page is currentTab.
                tabNames.add(homeTopTagDTO.getPlateName());
                tabFragments.add(DynamicNewsFragment.newPlateInstance(homeTopTagDTO.getId()));
                //把所有条目更多弹窗中
                tabMoreItems.add(new NamedFlag(
                        homeTopTagDTO.getPlateName(),
                        currentTab == tabTitles.length + i
                ));
            }
        }

        // A new adapter is built on every call so the pager picks up the changed lists.
        viewPagerAdapter = new CommonViewPagerAdapter(activity.getSupportFragmentManager(), tabNames, tabFragments);
        pVpHomeContainer.setAdapter(viewPagerAdapter);
        pTvHomeTab.setViewPager(pVpHomeContainer);
        // The stored tab is kept unless it points at a tag page that no longer exists. Example:
        // with three tags there are 7 pages and currentTab may be 6. If the next response has two
        // tags, size is 6 and 6 > 5, so the strip falls back to tab 1.
        if (currentTab > 3 && currentTab > tabNames.size() - 1) {
            pTvHomeTab.setCurrentTab(1);
            currentTab = 1;
        } else {
            pTvHomeTab.setCurrentTab(currentTab);
        }
        stateLayoutManager.showContent();
        needsRefresh = false;
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // Bars are styled on the first lazy init: dark icons, the barColor resource and keyboard
        // handling.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initListener() {
        pTvHomeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pTvHomeTab.setCurrentTab(currentTab);
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        pVpHomeContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the first fixed tab; opening it hides the dot set by the attention
                // badge observer in handleExtras.
                if (position == 0) {
                    pTvHomeTab.hideMsg(0);
                }
                if (position >= tabTitles.length) {
                    // Both pages become pop-up indexes by subtracting the fixed tab count. For
                    // example, moving from page 5 to page 6 gives old 1 and new 2. Coming from a
                    // fixed tab makes old negative, so only the new item is flagged.
                    int oldPosition = currentTab - tabTitles.length;
                    int newPosition = position - tabTitles.length;
                    if (oldPosition >= 0) {
                        tabMoreItems.get(oldPosition).setEnabled(false);
                    }
                    tabMoreItems.get(newPosition).setEnabled(true);
                    if (tabMorePopup != null) {
                        tabMorePopup.getHomeTabMoreListAdapter().changeSelection(oldPosition, newPosition);
                    }
                } else {
                    if (tabMorePopup != null) {
                        tabMorePopup.getHomeTabMoreListAdapter().clearSelection();
                    }
                }
                // Stored last, because the lines above need the previous value.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void initData() {
        // The third title is the saved city, with a default label when none is saved. tabNames
        // starts as a copy of these four titles.
        tabTitles = new String[]{"关注", "推荐", SpUtils.getString("locationCity", "定位城市"), "视频"};
        tabNames = new ArrayList<>();
        tabNames.addAll(Arrays.asList(tabTitles));
        tabFragments = new ArrayList<>();
        // One page per fixed tab in tabTitles order, created with first argument 1 to 4 and second
        // argument 0.
        tabFragments.add(DynamicNewsFragment.newInstance(1, 0));
        tabFragments.add(DynamicNewsFragment.newInstance(2, 0));
        tabFragments.add(DynamicNewsFragment.newInstance(3, 0));
        tabFragments.add(DynamicNewsFragment.newInstance(4, 0));
        tabMoreItems = new ArrayList<>();

        hotCities = new ArrayList<>();
        // Hot cities offered by the picker. The first entry uses the same label that
        // initCityPicker shows when no city is saved.
        hotCities.add(new HotCity("全部", "全部", "000000000"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        hotCities.add(new HotCity("东莞", "广东", "101281601"));
        hotCities.add(new HotCity("重庆", "重庆", "101040100"));
        hotCities.add(new HotCity("武汉", "湖北", "101200101"));
        hotCities.add(new HotCity("南京", "江苏", "101190101"));
        hotCities.add(new HotCity("天津", "天津", "101030100"));
    }

    @Override
    public void onRetry3() {
        // A retry from the state layout repeats the tag request.
        fetchData();
    }

    /**
     * Prepares the client but does not start it; only onRequestLocatePermission calls
     * startLocation, once permission is held. The options ask for a single high-accuracy fix,
     * delivered to onLocationChanged.
     */
    public final void initLocation() {
        locationClient = new AMapLocationClient(activity);
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClientOption.setOnceLocationLatest(true);
        //获取一次定位结果
        locationClientOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationClientOption);
    }

    /**
     * On a first load, the loading view is shown and dataLoaded is set, which stops tryInitData
     * from running again. On a refresh from homeTabRefreshAction, the current content stays
     * visible until showHomeTags replaces it.
     */
    public final void fetchData() {
        //请求tags接口
        presenter.loadHomeTags();
        if (!needsRefresh) {
            stateLayoutManager.showLoading();
            dataLoaded = true;
        }
    }

    /**
     * 点击尾部的加号弹出的pop
     */
    public final void showTabMorePopup() {
        // Built once and reused. It receives the tabMoreItems list, which showHomeTags clears and
        // refills in place rather than replacing.
        if (tabMorePopup == null) {
            tabMorePopup = (HomeTabMorePopupView) new XPopup.Builder(activity)
                    .a(pTvHomeTab)
                    .a(new XPopupCallback() {
                        @Override
                        public void a() {

                        }

                        @Override
                        public void b() {

                        }

                        @Override
                        public boolean c() {
                            return false;
                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .a(new HomeTabMorePopupView(activity, tabMoreItems));
            // Picks come back through onItemSelected.
            tabMorePopup.setOnItemSelectedListener(this);
        }
        tabMorePopup.s();
    }

    @Override
    public void onItemSelected(int which) {
        // Pop-up item which maps to page tabTitles.length + which, so item 0 is page 4.
        pTvHomeTab.setCurrentTab(tabTitles.length + which);
        currentTab = tabTitles.length + which;
    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        // Marks the view as ready. Together with setUserVisibleHint, this covers either order in
        // which visibility and view creation arrive.
        hasLoadedView = true;
        tryInitData();
    }

    /**
     * Fragment被切换时调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryInitData();
    }

    public final void tryInitData() {
        // Runs at most once, because fetchData sets dataLoaded on the first pass. initData comes
        // first because the picker uses hotCities. initLocation precedes initCityPicker because
        // the picker setup may start locating at once.
        if (getUserVisibleHint() && hasLoadedView && !dataLoaded) {
            initData();
            initLocation();
            initCityPicker();
            //加载好数据，并且正好处于该fragment
            fetchData();
        }
    }

    /**
     * Receives every String posted on the default EventBus while registered; only the city picker
     * action opens the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCityPicker(String action) {
        if (StringUtils2.isEqual(action, RefreshActions.cityPickerAction)) {
            cityPicker.show();
        }
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter.loadHomeTitle(1);

        // Both observers are tied to this fragment's lifecycle through observe(this, ...). A
        // refresh sets needsRefresh first so fetchData keeps the current content on screen.
        LiveEventBus.get().with(
                BroadcastActions.homeTabRefreshAction
        ).observe(this, event -> {
            needsRefresh = true;
            fetchData();
        });
        LiveEventBus.get().with(BroadcastActions.attentionBadgeVisibilityAction, Boolean.class).observe(this, aBoolean -> {
            // A null value counts as false and hides the badge.
            if ((Boolean) ObjectUtils.getOrDefault(aBoolean, false)) {
                pTvHomeTab.showDot(0);
                pTvHomeTab.setMsgMargin(0, 0, 0);
            } else {
                pTvHomeTab.hideMsg(0);
            }
        });
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in handleExtras.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_home_location, R.id.tv_home_release, R.id.tv_home_search, R.id.iv_home_tab_more})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, in addition to the debouncing listeners set in
        // HomeFragment_ViewBinding.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_home_location:
                if (ObjectUtils.isNotEmpty(cityPicker)) {
                    cityPicker.show();
                }
                break;
            case R.id.tv_home_release:
                // The publish screen opens only when the login check returns true.
                if (LoginHelper.isLoggedInOrRedirect()) {
                    PushLishPostActivity.launch();
                }
                break;
            case R.id.tv_home_search:
                SearchActivity.launch(1);
                break;
            case R.id.iv_home_tab_more:
                showTabMorePopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void showHomeTitle(String homeTitle) {
        pTvHomeSearch.setText(homeTitle);
    }

    /**
     * Builds the picker with no located city and the hot list from initData. Whether location
     * starts now depends on whether a city is saved.
     */
    public final void initCityPicker() {
        cityPicker = CityPicker.from(activity).enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // Text from the first 市 onward is dropped, so 广州市 becomes 广州; a name
                        // without 市 stays whole.
                        String cityName = data.getName().split("市")[0];
                        pTvHomeLocation.setText(cityName);
                        SpUtils.put("locationCity", cityName);
                        // The title array and the adapter's names are updated, but the adapter is
                        // not rebuilt. The visible text is therefore set directly below: child 0
                        // of the strip holds the tab views, and index 2 is the city tab.
                        tabTitles[2] = cityName;
                        tabNames.set(2, cityName);
                        pTvHomeTab.setCurrentTab(2);
                        //因为是自定义的所有在这里更新下tab
                        ((TextView) ((ViewGroup) (pTvHomeTab.getChildAt(0))).getChildAt(2).findViewById(R.id.tv_tab_title)).setText(cityName);

                        // After a pick, the refresh action is posted on the default EventBus for
                        // its subscribers.
                        EventBus.getDefault().post(RefreshActions.dynamicNewsRefreshAction);
                    }

                    @Override
                    public void onLocate() {
                        // 开始定位
                        onRequestLocatePermission();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // With no saved city, location starts (or permission is requested) so the first fix can
        // fill in the city in onLocationChanged.
        if (ObjectUtils.isEmpty((CharSequence) SpUtils.get("locationCity"))) {
            onRequestLocatePermission();
            pTvHomeLocation.setText("全部");
            //第一次加载这里是全部
        } else {
            pTvHomeLocation.setText((CharSequence) SpUtils.get("locationCity"));
        }
    }

    /**
     * EasyPermissions calls this method again once request code 10002 is granted, so
     * onPermissionsGranted needs no action.
     */
    @AfterPermissionGranted(10002)
    private void onRequestLocatePermission() {
        if (EasyPermissions.hasPermissions(activity, LOCATION_PERMISSIONS)) {
            locationClient.startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "需要定位权限", 10002, LOCATION_PERMISSIONS);
        }
    }


    /**
     * 高德定位
     */
    private static final int LOCATE_SUCCESS = 132;
    /**
     * Both codes are passed only to cityPicker.locateComplete to mark the outcome.
     */
    private static final int LOCATE_FAILURE = 321;
    public AMapLocationClient locationClient;

    /**
     * Error code 0 means success. With no saved city, the first fix becomes the city tab title,
     * the label and the saved preference, and the method returns there. With a city saved, the fix
     * fills the picker's located city. A failed fix sends a placeholder to the picker.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                String city = amapLocation.getCity();
                String provider = amapLocation.getProvider();
                String cityCode = amapLocation.getCityCode();
                if (ObjectUtils.isEmpty((CharSequence) SpUtils.get("locationCity"))) {
                    String cityName = city.split("市")[0];
                    tabTitles[2] = cityName;
                    tabNames.set(2, cityName);
                    SpUtils.put("locationCity", cityName);
                    pTvHomeLocation.setText(cityName);
                    ((TextView) ((ViewGroup) (pTvHomeTab.getChildAt(0))).getChildAt(2).findViewById(R.id.tv_tab_title)).setText(cityName);
                    return;
                } else {
                    cityPicker.locateComplete(new LocatedCity(city, provider, cityCode), LOCATE_SUCCESS);
                }
            } else {
                cityPicker.locateComplete(new LocatedCity("定位失败", "未知", "0"), LOCATE_FAILURE);
            }
        }
        // Stops the client after a handled result; the options already ask for a single fix.
        locationClient.stopLocation();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A refusal leaves the label on the catch-all city, the same label initCityPicker shows
        // when none is saved.
        if (requestCode == 10002) {
            pTvHomeLocation.setText("全部");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result lets EasyPermissions call onPermissionsDenied or re-run
        // onRequestLocatePermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * No arguments are read; an empty bundle is set anyway.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
