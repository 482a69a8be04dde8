/*
 * Shows a paged feed of posts in a RecyclerView inside a SmartRefreshLayout, with an optional
 * horizontal strip of user entries above it, and routes item taps to detail, profile, report,
 * share and forward screens. The three factory methods store arguments that initData later reads
 * into fields which choose the feed variant, its layout and its request parameters. Each load sets
 * loadMode before calling loadData, and whichever presenter callback answers reads loadMode to
 * choose between the first-load state layout, a pull-to-refresh or a load-more, then resets it to
 * NULL. The first load waits for both initData3 and a visible hint, and EventBus registration
 * lasts from initData3 to onDestroy.
 */
package com.ai.ppye.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.DynamicNewsAttentionAdapter;
import com.ai.ppye.adapter.DynamicNewsListAdapter;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.presenter.DynamicNewsPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.home.DynamicDetailsActivity;
import com.ai.ppye.ui.home.ForwardToDynamicActivity;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.home.RecommendUserActivity;
import com.ai.ppye.ui.home.ReportReasonActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.ui.message.activity.QaDetailsActivity;
import com.ai.ppye.ui.mine.activity.UserHomePageActivity;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.DynamicNewsView;
import com.ai.ppye.widget.CommonSharePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import unnamed.RxLifecycleBinder;
import unnamed.RefreshLayoutConfig;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ShareHelper;
import unnamed.ActivityNavigator;
import unnamed.SpUtils;
import unnamed.DynamicItemWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.IgnoreErrorHandler;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.FragmentUtil;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import unnamed.RefreshActions;
import unnamed.RefreshComponentListener;
import unnamed.BroadcastActions;
import unnamed.ShareItem;
import unnamed.ObjectUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * Serves as the view for DynamicNewsPresenter, as the refresh layout's listener for refresh and
 * load-more, and as the click listener for both adapters. Action-result callbacks such as
 * showNewsShared receive the adapter position that was passed to the presenter with the request.
 */
public class DynamicNewsFragment extends MBaseFragment<DynamicNewsPresenter> implements DynamicNewsView, RefreshComponentListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Feed variant read from the arguments, -1 when absent. Value 1 adds the user strip and its
     * empty view, 3 filters by the stored city, 4 uses the staggered grid, and 1 and 2 let the
     * presenter decide whether more pages exist.
     */
    private int indexType;
    private long plateId;
    private long userId;
    private int userIndexType;
    private int myReleaseTypeKey;
    /*页面已初始化，可以请求数据*/
    private boolean isCreated;
    /*请求完一次数据完，赋值true*/
    private boolean dataRequested;
    @BindView(R.id.ll_dynamic_news_attention)
    LinearLayout pLlDynamicNewsAttention;
    @BindView(R.id.rv_dynamic_news_attention)
    RecyclerView pRvDynamicNewsAttention;
    @BindView(R.id.rv_dynamic_news_list)
    RecyclerView pRvDynamicNewsList;
    @BindView(R.id.srl_dynamic_news_refresh)
    SmartRefreshLayout pSrlDynamicNewsRefresh;
    private DynamicNewsAttentionAdapter attentionAdapter;
    private DynamicNewsListAdapter listAdapter;
    private String locationCity;
    private boolean homePressed;
    private HomeKeyWatcher homeKeyWatcher;
    /**
     * View id of the follow button last tapped, used to pick the adapter and the data source for
     * follow actions and their results. It stays 0 until the first tap, so showNewsShared and
     * showNewsCollected change nothing before then.
     */
    private long selectedTabId;
    /**
     * Column count shared by the staggered grid, the grid adapter and ListDecoration, so these
     * three stay consistent only while they all read this one field.
     */
    private int spanCount = 2;
    /**
     * Starts as RECREATE_VIEW so that the first loadData shows the loading state.
     */
    private int loadMode = LoadMode.RECREATE_VIEW;
    /**
     * Last page that has been loaded. It is reset to 1 by a first load or a refresh, and grows by
     * one only when a load-more returns items.
     */
    private int pageIndex = 1;

    /**
     * Keys absent from this bundle fall back in initData, so a user instance has indexType -1,
     * plateId 0 and myReleaseTypeKey 0.
     */
    public static DynamicNewsFragment newUserInstance(int userIndexType, long userId) {
        Bundle args = new Bundle();
        args.putInt("userIndexType", userIndexType);
        args.putLong("userId", userId);
        DynamicNewsFragment fragment = new DynamicNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves userId and plateId at 0 and userIndexType at 0, which also enables the avatar tap in
     * onItemChildClick.
     */
    public static DynamicNewsFragment newInstance(int indexType, int myReleaseTypeKey) {
        Bundle args = new Bundle();
        args.putInt("indexType", indexType);
        args.putInt("myReleaseTypeKey", myReleaseTypeKey);
        DynamicNewsFragment fragment = new DynamicNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For example, newPlateInstance(7) results in indexType -1, plateId 7, userIndexType 0 and
     * userId 0 once initData has run.
     */
    public static DynamicNewsFragment newPlateInstance(long plateId) {
        Bundle args = new Bundle();
        args.putLong("plateId", plateId);
        DynamicNewsFragment fragment = new DynamicNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_news;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void initListener() {

    }

    /**
     * isCreated must be set before lazyLoad, or the first load is skipped. initData must run
     * before it too, because loadData sends the fields that initData reads. The isRegistered check
     * keeps a second call from registering this fragment with EventBus twice.
     */
    @Override
    public void initData3(Bundle savedInstanceState) {
        isCreated = true;
        initData();
        lazyLoad();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Copies the arguments into fields. getArguments() must be non-null, which holds for every
     * instance built by the three factory methods.
     */
    private void initData() {
        Bundle args = getArguments();
        indexType = args.getInt("indexType", -1);
        plateId = args.getLong("plateId", 0L);
        userIndexType = args.getInt("userIndexType", 0);
        userId = args.getLong("userId");
        myReleaseTypeKey = args.getInt("myReleaseTypeKey", 0);
    }

    public static void ignoreError(OnErrorImpl onError) {

    }

    /**
     * Callbacks of this kind finish whichever load loadMode names: a first load gets the base
     * class handling, a refresh shows a toast and calls the refresh layout's methods, and a
     * load-more calls g(false). Setting loadMode to NULL afterwards keeps a later callback from
     * acting on a request that has already ended.
     */
    @Override
    public void onLoading() {
        if (loadMode == LoadMode.RECREATE_VIEW) super.onLoading();
        if (loadMode == LoadMode.REFRESH) {
            showToast("数据异常");
            pSrlDynamicNewsRefresh.h(false);
            pSrlDynamicNewsRefresh.j(true);
        }
        if (loadMode == LoadMode.PULL_TO_LOAD_MORE) pSrlDynamicNewsRefresh.g(false);
        loadMode = LoadMode.NULL;
    }

    /**
     * Receives one page of the feed. A first load or a refresh replaces the list through
     * setupListAdapter, while a load-more appends only a non-empty page, so an empty page leaves
     * pageIndex unchanged and the next load-more asks for the same page again.
     */
    @Override
    public void showNewsList(List<DynamicItemWrapper> list) {
        if (loadMode == LoadMode.RECREATE_VIEW || loadMode == LoadMode.REFRESH) {
            pageIndex = 1;
            setupListAdapter(list);
            // The user strip is filled only for indexType 1, from data that the presenter keeps
            // alongside the page.
            if (indexType == 1) updateAttention(presenter.getUserHomepageList());
        }
        if (loadMode == LoadMode.PULL_TO_LOAD_MORE) {
            if (list != null && list.size() > 0) {
                listAdapter.addData(list);
                pageIndex++;
            }
        }
        // Only a first load has the state layout showing its loading view, so only a first load
        // switches it back to the content.
        if (loadMode == LoadMode.RECREATE_VIEW) stateLayoutManager.showContent();
        if (loadMode == LoadMode.REFRESH) {
            pSrlDynamicNewsRefresh.h(true);
            pSrlDynamicNewsRefresh.j(true);
        }
        // For indexType 1 and 2, the presenter decides whether more pages exist. Other feeds
        // decide by size: fewer than 9 items, or a null list, counts as the last page.
        if (indexType == 1 || indexType == 2) {
            if (presenter.isHavePage()) pSrlDynamicNewsRefresh.g(true);
            else pSrlDynamicNewsRefresh.c();
        } else {
            // Nine matches the page size that loadData requests. For example, a page of 9 keeps
            // paging on, while a page of 8 or a null list calls c().
            if ((list == null ? 0 : list.size()) < 9) pSrlDynamicNewsRefresh.c();
            else pSrlDynamicNewsRefresh.g(true);
        }
        loadMode = LoadMode.NULL;
    }

    /**
     * Opens the article body in WebViewActivity. refreshPromotion starts the request that leads
     * here.
     */
    @Override
    public void showNewsArticle(ArticleDTO articleDTO) {
        WebViewActivity.start("我要推广", null, articleDTO.getContent(), false);
    }

    /**
     * Marks the item at the position as selected in whichever adapter matches the last tapped
     * follow button. showNewsCollected clears the same flag.
     */
    @Override
    public void showNewsShared(int position) {
        if (selectedTabId == R.id.tv_dynamic_news_attention) {
            attentionAdapter.updateAttentionState(pRvDynamicNewsAttention, position, true);
        }
        if (selectedTabId == R.id.tv_dynamic_news_follow) {
            listAdapter.updateFollowState(pRvDynamicNewsList, position, true);
        }
    }

    /**
     * Passes indexType to the adapter so that it can locate the like count in the layout of the
     * current variant.
     */
    @Override
    public void showNewsPraised(int position) {
        listAdapter.updateLikeCount(pRvDynamicNewsList, position, indexType);
    }

    @Override
    public void showNewsCollected(int position) {
        if (selectedTabId == R.id.tv_dynamic_news_attention) {
            attentionAdapter.updateAttentionState(pRvDynamicNewsAttention, position, false);
        }
        if (selectedTabId == R.id.tv_dynamic_news_follow) {
            listAdapter.updateFollowState(pRvDynamicNewsList, position, false);
        }
    }

    /**
     * Removes the whole item group at the given position from the list adapter.
     */
    @Override
    public void showNewsCommented(int position) {
        listAdapter.removeGroup(position);
    }



    /**
     * Builds the adapter, layout manager, decoration and listeners only on the first call, and
     * later calls only replace the data. This keeps ListDecoration from being added more than
     * once, and a null list still creates the adapter on that first call.
     */
    private void setupListAdapter(List<DynamicItemWrapper> list) {
        if (ObjectUtils.isEmpty(listAdapter)) {
            // The grid variant drops the list padding and uses a two-column staggered grid.
            // GAP_HANDLING_NONE keeps the grid from moving items between columns to close gaps.
            if (indexType == 4) {
                pRvDynamicNewsList.setPadding(0, 0, 0, 0);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                pRvDynamicNewsList.setLayoutManager(staggeredGridLayoutManager);
                listAdapter = new DynamicNewsListAdapter(list, spanCount);
            } else {
                pRvDynamicNewsList.setLayoutManager(new LinearLayoutManager(activity));
                listAdapter = new DynamicNewsListAdapter(list);
                // When no city has been stored for the city feed, the empty view has a button that
                // posts cityPickerAction on EventBus and leaves the response to that event's
                // subscribers.
                if (indexType == 3 && !SpUtils.contains("locationCity")) {
                    View emptyView = getLayoutInflater().inflate(R.layout.view_location_empty, (ViewGroup) pRvDynamicNewsList.getParent(), false);
                    emptyView.findViewById(R.id.btn_location_empty).setOnClickListener(v -> EventBus.getDefault().post(RefreshActions.cityPickerAction));
                    listAdapter.setEmptyView(emptyView);
                }
            }
            // Applied after the branch above, so for indexType 1 this empty view is the one in
            // place. Tapping it opens LoginActivity when the stored sessionId is empty, and
            // RecommendUserActivity otherwise.
            if (indexType == 1) {
                View emptyView = getLayoutInflater().inflate(R.layout.view_attention_person_empty, (ViewGroup) pRvDynamicNewsList.getParent(), false);
                emptyView.setOnClickListener(v -> {
                    if (ObjectUtils.isEmpty((CharSequence) SpUtils.get("sessionId"))) {
                        LoginActivity.launch();
                    } else {
                        RecommendUserActivity.launch();
                    }
                });
                listAdapter.setEmptyView(emptyView);
            }
            // Turns off the adapter's own load-more, because paging is driven by the refresh
            // layout through onEvent.
            listAdapter.setEnableLoadMore(false);
            pRvDynamicNewsList.setAdapter(listAdapter);
            pRvDynamicNewsList.addItemDecoration(new ListDecoration(activity));
            listAdapter.setOnItemClickListener(this);
            listAdapter.setOnItemChildClickListener(this);
            pSrlDynamicNewsRefresh.a(this);
        } else {
            listAdapter.setNewData(list);
        }
    }

    /**
     * The strip is built and made visible only when the first non-empty list arrives. Once built,
     * it keeps its visibility and only swaps in new data, even when that data is empty.
     */
    private void updateAttention(List<IndexDTO.UserHomepageListBean> list) {
        if (ObjectUtils.isEmpty(attentionAdapter)) {
            if (ObjectUtils.isNotEmpty(list)) {
                pLlDynamicNewsAttention.setVisibility(View.VISIBLE);
                pRvDynamicNewsAttention.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                attentionAdapter = new DynamicNewsAttentionAdapter(list);
                pRvDynamicNewsAttention.setAdapter(attentionAdapter);
                pRvDynamicNewsAttention.addItemDecoration(new AttentionDecoration(activity));
                attentionAdapter.setOnItemChildClickListener(this);
            }
        } else {
            attentionAdapter.setNewData(list);
        }
    }

    @OnClick(2131296929)
    public void onViewClicked() {
        RecommendUserActivity.launch();
    }

    /**
     * The HomeKeyWatcher is created here, before onStart reads it. The listener only records that
     * the home key was pressed, and onStop reads that flag to decide what to do with playback.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeKeyWatcher = new HomeKeyWatcher(getActivity());
        // 设置监听
        homeKeyWatcher.setOnHomePressedListener(() -> homePressed = true);
        homePressed = false;
        // 开始监听,在onStop()中结束监听
        homeKeyWatcher.startWatch();
    }

    /**
     * Clears the home flag at each start, so a stop that follows without a home press releases the
     * player.
     */
    @Override
    public void onStart() {
        homeKeyWatcher.startWatch();
        homePressed = false;
        super.onStart();
        NiceVideoPlayerManager.getInstance().resume();
    }

    /**
     * After a home press the shared video player is paused so that onStart can resume it. Any
     * other stop releases the player.
     */
    @Override
    public void onStop() {
        if (homePressed) NiceVideoPlayerManager.getInstance().pause();
        else NiceVideoPlayerManager.getInstance().release();
        super.onStop();
        // 停止监听
        homeKeyWatcher.stopWatch();
    }

    /**
     * Load-more request. For example, when pageIndex is 2 this asks for page 3, and pageIndex
     * becomes 3 only if showNewsList receives items.
     */
    @Override
    public void onEvent(@NonNull RefreshLayoutConfig config) {
        loadMode = LoadMode.PULL_TO_LOAD_MORE;
        loadData(pageIndex + 1);
    }

    /**
     * Pull-to-refresh request, which always asks for page 1. showNewsList then resets pageIndex.
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig config) {
        loadMode = LoadMode.REFRESH;
        pSrlDynamicNewsRefresh.j(false);
        loadData(1);
    }

    /**
     * Shows a loading dialog and asks the presenter for the article that showNewsArticle later
     * opens.
     */
    private void refreshPromotion() {
        showLoadingDialog(false);
        presenter.loadRecommendArticle();
    }

    /**
     * Works out whose id goes to presenter.loadInformationStats. For the strip it is the strip
     * item's id. For the feed it is the forwarding user's id when isForward is 1, and the post
     * author's id otherwise. The position is passed along so that the result can update the same
     * row.
     */
    private void followUser(int position) {
        showLoadingDialog(false);
        long fllowUserId = 0L;
        if (selectedTabId == R.id.tv_dynamic_news_attention) { //关注页面
            fllowUserId = ((IndexDTO.UserHomepageListBean) attentionAdapter.getData().get(position)).getId();
        }
        long userId = 0L;
        if (selectedTabId == R.id.tv_dynamic_news_follow) {//动态页面
            // With any other selectedTabId the id from the strip branch is used, and it stays 0
            // when neither button id matches.
            if (listAdapter.getData().get(position).getListBean().getIsForward() == 1) //转发
                userId = listAdapter.getData().get(position).getListBean().getForwardUserId();
            else userId = listAdapter.getData().get(position).getListBean().getUserId();
        } else userId = fllowUserId;
        presenter.loadInformationStats(userId, position);
    }

    /**
     * This method can be called before the view exists, so lazyLoad's isCreated check keeps an
     * early call from loading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * 页面加载
     */
    private void lazyLoad() {
        //第一次
        if (getUserVisibleHint() && isCreated) {
            // The feed loads here only once per instance. It needs the fragment to be visible,
            // initData3 to have run, and dataRequested to be false. Later reloads come from
            // onResult, visibleRefresh or onRetry3.
            if (!dataRequested) {
                loadMode = LoadMode.RECREATE_VIEW;
                loadData(1);
            }
        }
    }

    /**
     * Resolves the user id in the same way as followUser, but passes it to
     * presenter.loadDynamicCountByUser instead.
     */
    private void unfollowUser(int position) {
        showLoadingDialog(false);
        long fllowUserId = 0L;
        if (selectedTabId == R.id.tv_dynamic_news_attention) {
            fllowUserId = ((IndexDTO.UserHomepageListBean) attentionAdapter.getData().get(position)).getId();
        }
        long userId = 0L;
        if (selectedTabId == R.id.tv_dynamic_news_follow) {
            if (listAdapter.getData().get(position).getListBean().getIsForward() == 1) //转发
                userId = listAdapter.getData().get(position).getListBean().getForwardUserId();
            else userId = listAdapter.getData().get(position).getListBean().getUserId();
        } else userId = fllowUserId;
        presenter.loadDynamicCountByUser(userId, position);
    }

    /**
     * Reached only after the confirmation popup in onItemChildClick. It sends the post id and
     * position to presenter.loadLikeState.
     */
    private void deleteDynamic(int position) {
        showLoadingDialog(false);
        presenter.loadLikeState(listAdapter.getData().get(position).getListBean().getId(), position);

    }

    /**
     * Every feed request goes through here with a page size of 9, and the callbacks interpret it
     * through loadMode. dataRequested is set as soon as the request is sent, not on success, so
     * lazyLoad does not repeat a first load even when that load fails.
     */
    private void loadData(int page) {
        if (loadMode == LoadMode.RECREATE_VIEW) stateLayoutManager.showLoading();
        if (indexType == 3) {
            // For the city feed the stored city is read again on each load. The stored value 全部 is
            // sent as null.
            locationCity = (String) SpUtils.get("locationCity");
            if (StringUtils2.equals(locationCity, "全部")) locationCity = null;
        }
        presenter.loadDynamicNews(indexType, userIndexType, myReleaseTypeKey, locationCity, userId, plateId, page, 9);
        dataRequested = true;
        // Posts homeTabRefreshAction with a null value on each request.
        LiveEventBus.get().with(BroadcastActions.homeTabRefreshAction).post(null);
    }

    /**
     * Acts only on the dynamicNewsRefreshAction string, and only while this fragment is the
     * current one in the activity's fragment manager, so hidden instances ignore the broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visibleRefresh(String action) {
        if (StringUtils2.equals(action, RefreshActions.dynamicNewsRefreshAction) &&
                ObjectUtils.equals(FragmentUtil.getCurrentFragment(activity.getSupportFragmentManager()), this)) {
            if (indexType == 3) {
                // The city feed ignores the broadcast while its first load is in progress. Once
                // data has been requested it calls a() on the refresh layout instead of loading
                // directly.
                if (loadMode != LoadMode.RECREATE_VIEW) {
                    if (dataRequested) pSrlDynamicNewsRefresh.a();
                    else {
                        loadMode = LoadMode.REFRESH;
                        loadData(1);
                    }
                }
            } else {
                // Other variants restart from page 1 at once, whatever load may be in progress.
                loadMode = LoadMode.REFRESH;
                loadData(1);
            }
        }
    }

    /**
     * This matches the registration made in initData3.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Follows the same per-mode pattern as onLoading, with its own toast text for a refresh.
     */
    @Override
    public void onComplete2() {
        if (loadMode == LoadMode.RECREATE_VIEW) super.onComplete2();
        if (loadMode == LoadMode.REFRESH) {
            showToast("连接服务器异常");
            pSrlDynamicNewsRefresh.h(false);
            pSrlDynamicNewsRefresh.j(true);
        }
        if (loadMode == LoadMode.PULL_TO_LOAD_MORE) pSrlDynamicNewsRefresh.g(false);
        loadMode = LoadMode.NULL;
    }

    /**
     * Retry from the error state, which repeats the first load of page 1 with the loading view.
     */
    @Override
    public void onRetry3() {
        loadMode = LoadMode.RECREATE_VIEW;
        loadData(1);
    }

    /**
     * Error id 50000044 is treated as an empty result. On load-more it ends paging and keeps the
     * loaded pages; in other modes the adapter is set up with null data and the empty state is
     * shown, and a refresh is finished. For other errors, every mode except the first load
     * gets the base handling with the message, and a first load shows the error state instead.
     */
    @Override
    public void onFailure2(int code, String errId, String msg) {
        if (ObjectUtils.equals(errId, "50000044")) {
            if (loadMode == LoadMode.PULL_TO_LOAD_MORE) pSrlDynamicNewsRefresh.c();
            else {
                // Builds the adapter with no data on a first load, so its empty view is ready.
                setupListAdapter(null);
                super.showEmptyState();
            }
            if (loadMode == LoadMode.REFRESH) {
                pSrlDynamicNewsRefresh.h(true);
                pSrlDynamicNewsRefresh.j(true);
            }
        } else {
            if (loadMode != LoadMode.RECREATE_VIEW) super.onFailure2(code, errId, msg);
            if (loadMode == LoadMode.RECREATE_VIEW) super.showErrorState();
            if (loadMode == LoadMode.REFRESH) {
                pSrlDynamicNewsRefresh.h(false);
                pSrlDynamicNewsRefresh.j(true);
            }
            if (loadMode == LoadMode.PULL_TO_LOAD_MORE) pSrlDynamicNewsRefresh.g(false);
        }
        loadMode = LoadMode.NULL;
    }

    /**
     * Follows the same per-mode pattern as onLoading for network failures.
     */
    @Override
    public void onNetworkError() {
        if (loadMode == LoadMode.RECREATE_VIEW) super.onNetworkError();
        if (loadMode == LoadMode.REFRESH) {
            showToast("网络异常");
            pSrlDynamicNewsRefresh.h(false);
            pSrlDynamicNewsRefresh.j(true);
        }
        if (loadMode == LoadMode.PULL_TO_LOAD_MORE) pSrlDynamicNewsRefresh.g(false);
        loadMode = LoadMode.NULL;
    }

    /**
     * The action icon is handled before the login check, so anyone can open its menu, and the
     * check runs when an entry is picked. Every other child view needs a non-empty stored
     * sessionId and opens LoginActivity otherwise.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点击事件处理
        if (view.getId() == R.id.iv_dynamic_news_action) {
            IndexDTO.ListBean dto = listAdapter.getData().get(position).getListBean();
            String[] items;
            // The menu offers only the delete entry when the stored USER_ID equals the post's
            // author and the post type is 1, and only the report entry otherwise. The ObjectUtils
            // check runs first because the cast unboxes the stored value.
            if (ObjectUtils.isNotEmpty((Object) SpUtils.get("USER_ID")) && dto.getUserId() == (long) SpUtils.get("USER_ID") && dto.getType() == 1) {
                items = new String[]{"删除"};
            } else {
                items = new String[]{"举报"};
            }
            new XPopup.Builder(getContext())
                    .d(false)
                    .a(view)
                    .a(items,
                            null,
                            (position1, text1) -> {
                                // The delete entry opens a second popup and calls deleteDynamic
                                // only after confirmation. The report entry opens
                                // ReportReasonActivity with the post type and id.
                                if (SpUtils.contains("sessionId") && !TextUtils.isEmpty((String) SpUtils.get("sessionId"))) {
                                    if (text1.equals("举报"))
                                        ReportReasonActivity.launch(dto.getType(), dto.getId());
                                    else if (text1.equals("删除"))
                                        new XPopup.Builder(activity)
                                                .a("提示", "确认删除此动态？", () -> deleteDynamic(position)).r();
                                } else {
                                    LoginActivity.launch();
                                }
                            })
                    .r();
        } else {
            if (SpUtils.contains("sessionId") && !TextUtils.isEmpty((String) SpUtils.get("sessionId"))) {
                //点击事件处理
                switch (view.getId()) {
                    case R.id.civ_dynamic_news_avatar:
                    case R.id.tv_dynamic_news_name:
                        // Profile taps work only when userIndexType is 0. For a forwarded post
                        // they open the forwarding user's page.
                        if (userIndexType == 0)
                            if (listAdapter.getData().get(position).getListBean().getIsForward() == 1)  //转发
                                UserHomePageActivity.startWithUserId(1, listAdapter.getData().get(position).getListBean().getForwardUserId());
                            else
                                UserHomePageActivity.startWithUserId(1, listAdapter.getData().get(position).getListBean().getUserId());
                        break;
                    // The first entry removes the item group from the list without a request. The
                    // second starts refreshPromotion.
                    case R.id.iv_ad_action:
                        String[] items = new String[]{"关闭", "我要推广"};
                        new XPopup.Builder(getContext())
                                .d(false)
                                .a(view)
                                .a(items,
                                        null,
                                        (position1, text1) -> {
                                            if (ObjectUtils.equals(text1, items[0]))
                                                listAdapter.removeGroup(position);
                                            if (ObjectUtils.equals(text1, items[1]))
                                                refreshPromotion();
                                        })
                                .r();
                        break;
                    // Records which button was tapped, so that the follow helpers and the result
                    // callbacks use the strip adapter. The button's selected state decides between
                    // unfollowUser and followUser.
                    case R.id.tv_dynamic_news_attention:
                        selectedTabId = R.id.tv_dynamic_news_attention;
                        loadMode = LoadMode.UPDATE_NEWS_STATE;
                        if (view.isSelected()) unfollowUser(position);
                        else followUser(position);
                        break;
                    // Same as the strip button, but for the feed row button, so the helpers read
                    // the author from the list item.
                    case R.id.tv_dynamic_news_follow:
                        selectedTabId = R.id.tv_dynamic_news_follow;
                        if (view.isSelected()) unfollowUser(position);
                        else followUser(position);
                        break;
                    // Both like views lead to likeDynamic.
                    case R.id.tv_dynamic_news_like:
                    case R.id.tv_dynamic_news_video_template_like:
                        loadMode = LoadMode.UPDATE_NEWS_STATE;
                        likeDynamic(position);
                        break;
                    // The post is captured when the popup is built, so later list changes do not
                    // affect which post the picked channel shares.
                    case R.id.tv_dynamic_news_share:
                        IndexDTO.ListBean dto = listAdapter.getData().get(position).getListBean();
                        CommonSharePopup popup = new CommonSharePopup.Builder(activity)
                                .setItems(Arrays.asList(
                                        new ShareItem("微信", R.drawable.popup_ic_wechat),
                                        new ShareItem("朋友圈", R.drawable.popup_ic_friend),
                                        new ShareItem("QQ", R.drawable.popup_ic_qq),
                                        new ShareItem("微博", R.drawable.popup_ic_weibo),
                                        new ShareItem("转发", R.drawable.popup_ic_1)))
                                .setListener((position1, shareItem) -> {
                                    switch (shareItem.getName()) {
                                        case "微信":
                                            if (dto != null) {
                                                if (dto.getType() == 1)
                                                    ShareHelper.share(activity, dto.getShareUrl(), "暖橙亲子话题", dto.getContent(), SHARE_MEDIA.WEIXIN);
                                                if (dto.getType() == 2) {
                                                    // For an article post the share text is the text of
                                                    // its first three p elements, joined with no
                                                    // separator. For example, an article with five
                                                    // paragraphs gives the text of paragraphs one to
                                                    // three, and one with no p elements gives an empty
                                                    // string.
                                                    Elements pgs = Jsoup.parse(dto.getInformationArticle()).getElementsByTag("p");
                                                    StringBuilder sb = new StringBuilder();
                                                    if (ObjectUtils.isNotEmpty(pgs)) {
                                                        for (int i = 0; i < pgs.size() && i < 3; i++) {
                                                            sb.append(pgs.get(i).text());
                                                        }
                                                    }
                                                    ShareHelper.share(activity, dto.getShareUrl(), dto.getInformationTitle(), sb.toString(), SHARE_MEDIA.WEIXIN);
                                                }
                                            }
                                            break;
                                        case "朋友圈":
                                            if (dto != null) {
                                                if (dto.getType() == 1)
                                                    ShareHelper.share(activity, dto.getShareUrl(), "暖橙亲子话题", dto.getContent(), SHARE_MEDIA.WEIXIN_CIRCLE);
                                                if (dto.getType() == 2) {
                                                    Elements pgs = Jsoup.parse(dto.getInformationArticle()).getElementsByTag("p");
                                                    StringBuilder sb = new StringBuilder();
                                                    if (ObjectUtils.isNotEmpty(pgs)) {
                                                        for (int i = 0; i < pgs.size() && i < 3; i++) {
                                                            sb.append(pgs.get(i).text());
                                                        }
                                                    }
                                                    ShareHelper.share(activity, dto.getShareUrl(), dto.getInformationTitle(), sb.toString(), SHARE_MEDIA.WEIXIN_CIRCLE);
                                                }
                                            }
                                            break;
                                        case "QQ":
                                            if (dto != null) {
                                                if (dto.getType() == 1)
                                                    ShareHelper.share(activity, dto.getShareUrl(), "暖橙亲子话题", dto.getContent(), SHARE_MEDIA.QQ);
                                                if (dto.getType() == 2) {
                                                    Elements pgs = Jsoup.parse(dto.getInformationArticle()).getElementsByTag("p");
                                                    StringBuilder sb = new StringBuilder();
                                                    if (ObjectUtils.isNotEmpty(pgs)) {
                                                        for (int i = 0; i < pgs.size() && i < 3; i++) {
                                                            sb.append(pgs.get(i).text());
                                                        }
                                                    }
                                                    ShareHelper.share(activity, dto.getShareUrl(), dto.getInformationTitle(), sb.toString(), SHARE_MEDIA.QQ);
                                                }
                                            }
                                            break;
                                        case "转发":
                                            // For a type 1 post, dynamicType 1 passes the first
                                            // image and dynamicType 2 passes the img value as a
                                            // video URL. Other dynamic types pass neither.
                                            if (dto.getType() == 1) {
                                                String imgUrl = null;
                                                String videoUrl = null;
                                                if (dto.getDynamicType() == 1) {
                                                    // img holds image URLs separated by semicolons. For
                                                    // example, a;b gives a, and a value with no
                                                    // semicolon is used whole.
                                                    String[] imgUrls = dto.getImg().split(";");
                                                    imgUrl = imgUrls[0];
                                                }
                                                if (dto.getDynamicType() == 2) {
                                                    videoUrl = dto.getImg();
                                                }
                                                ForwardToDynamicActivity.startForwardVideo(dto.getId(), imgUrl, videoUrl, dto.getContent(), dto.getUserName());
                                            }
                                            if (dto.getType() == 2) {
                                                ForwardToDynamicActivity.startForwardImage(dto.getId(), dto.getInformationPic(), dto.getInformationTitle());
                                            }
                                            break;
                                    }
                                })
                                .build();
                        new XPopup.Builder(activity)
                                .a(popup)
                                .r();
                        break;
                }
            } else {
                LoginActivity.launch();
            }
        }
    }

    /**
     * Post types 1 and 2 are sent as they are, and any other type is sent as 0, together with the
     * post id and position, to presenter.loadDynamicStats.
     */
    private void likeDynamic(int position) {
        showLoadingDialog(false);
        int type = 0;
        if (listAdapter.getData().get(position).getListBean().getType() == 1) type = 1;
        if (listAdapter.getData().get(position).getListBean().getType() == 2) type = 2;
        presenter.loadDynamicStats(type, listAdapter.getData().get(position).getListBean().getId(), position);
    }

    /**
     * Opens a screen chosen by the post type. Types other than 1 to 4 do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexDTO.ListBean dto = listAdapter.getData().get(position).getListBean();
        switch (dto.getType()) {
            case 1:
                DynamicDetailsActivity.startDynamicDetails(dto.getId());
                break;
            case 2:
                InformPostDetailActivity.launch(dto.getType(), dto.getId());
                break;
            // Type 4 first opens QaDetailsActivity and then falls through, like type 3, to the
            // counting request and the adType navigation.
            case 3:
            case 4:
                if (dto.getType() == 4)
                    QaDetailsActivity.launch(dto.getId());
                // ObjectUtils.getOrDefault supplies 0 for the id passed to addAdCount.
                long linkId = ObjectUtils.getOrDefault(dto.getId(), 0L);
                // The loading dialog opens on subscribe and doFinally closes it on both success
                // and error. The subscription is bound to this fragment's destruction, and errors
                // go to IgnoreErrorHandler, so a failed count opens nothing.
                ApiHelper.getInstance().addAdCount(linkId)
                        .doOnSubscribe(disposable -> showLoadingDialog(false))
                        .doFinally(() -> dismissLoadingDialog())
                        .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                        .subscribe(httpResponse -> {
                            // Navigation happens only after the count request succeeds. adType 1
                            // opens the content as a URI with ACTION_VIEW, and adType 2 loads the
                            // content in WebViewActivity.
                            if (dto.getAdType() == 1) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(dto.getContent());
                                intent.setData(content_url);
                                ActivityNavigator.navigate(intent);
                            }
                            if (dto.getAdType() == 2) {
                                WebViewActivity.start(dto.getTitle(), null, dto.getContent(), false);
                            }
                            if (dto.getAdType() == 3) {
                                // For adType 3 and 4, linkId must parse as a long for Long.valueOf
                                // to succeed.
                                CourseDetailsActivity.startCourseDetails(Long.valueOf(dto.getLinkId()));
                            }
                            if (dto.getAdType() == 4) {
                                InformPostDetailActivity.launch(2, Long.valueOf(dto.getLinkId()));
                            }
                        }, IgnoreErrorHandler.INSTANCE);
                break;
        }
    }

    /**
     * Gives every strip item top and bottom lines of width 10, and every item except the last a
     * left line. For example, with three items, positions 0 and 1 get the left line and position 2
     * does not.
     */
    private class AttentionDecoration extends Y_DividerItemDecoration {

        AttentionDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            if (itemPosition != attentionAdapter.getData().size() - 1)
                builder.setLeftSideLine(true, 0, 10f, 0f, 0f);
            builder.setTopSideLine(true, 0, 10f, 0f, 0f);
            builder.setBottomSideLine(true, 0, 10f, 0f, 0f);
            return builder.create();
        }
    }

    private class ListDecoration extends Y_DividerItemDecoration {

        public ListDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            // In the grid, even positions get a left line of width 1 and odd positions a right
            // line. For example, with spanCount 2, positions 0 and 2 get the left line and
            // positions 1 and 3 the right line.
            if (indexType == 4) {
                if (itemPosition % spanCount == 0)
                    builder.setLeftSideLine(true, 0, 1f, 0f, 0f);
                if (itemPosition % spanCount == 1)
                    builder.setRightSideLine(true, 0, 1f, 0f, 0f);
            } else {
                // Every other variant gets a bottom line of width 10 under each row.
                builder.setBottomSideLine(true, 0, 10f, 0f, 0f);
            }
            return builder.create();
        }
    }

    /**
     * Tags the request that is in progress, so the shared callbacks know which one they are
     * finishing. Only equality is compared, so the constants only need to be different from each
     * other.
     */
    private class LoadMode {
        private static final int NULL = 816;
        private static final int PULL_TO_LOAD_MORE = 0;
        private static final int RECREATE_VIEW = 84;
        private static final int REFRESH = 85;
        private static final int UPDATE_NEWS_STATE = 91;
    }
}
