/*
 * Shows the user's cloud albums in a two-column grid whose header items span a full row, loads
 * them through the presenter and receives the outcome via the CloudAlbumView and base-class
 * callbacks. The shared refreshMode field steers every callback: 0 drives the state layout
 * (loading, content, error), 1 reports through toasts and finishes the refresh layout. onResult
 * switches to mode 1 and reloads, and a matching EventBus string also triggers the refresh layout.
 * The adapter is built in initRecyclerView and read by the listener setup, the span lookup, item
 * clicks and the spacing decoration.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CloudAlbumListAdapter;
import com.ai.ppye.dto.AlbumDTO;
import com.ai.ppye.presenter.CloudAlbumPresenter;
import com.ai.ppye.view.CloudAlbumView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AlbumItem;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CloudAlbumActivity extends MBaseActivity<CloudAlbumPresenter>
        implements CloudAlbumView, ResultCallback2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 重新加载相册列表 : 0
     * 手动刷新相册列表 : 1
     */
    public int refreshMode = 0;

    /**
     * 相册列表
     */
    @BindView(R.id.rv_cloud_album_list)
    public RecyclerView pRvCloudAlbumList;
    @BindView(R.id.srl_cloud_album_refresh)
    public SmartRefreshLayout pSrlCloudAlbumRefresh;

    /**
     * Created in initRecyclerView, so initListener needs that method to have run first or it
     * dereferences null.
     */
    public CloudAlbumListAdapter adapter;

    /**
     * 相册有两列
     */
    public int spanCount = 2;

    public static void launch() {
        ActivityNavigator.startActivity(CloudAlbumActivity.class);
    }

    @Override
    public void showCloudAlbums(List<AlbumItem> list) {
        // Mode 0 shows the content view while mode 1 passes true to the refresh layout's h; other
        // values only skip these steps.
        if(refreshMode == 0 || refreshMode == 1){
            adapter.setNewData(list);
        }
        if(refreshMode == 0){
            stateLayoutManager.showContent();
        }
        if(refreshMode == 1){
            pSrlCloudAlbumRefresh.h(true);
        }
    }

    @Override
    public void onComplete2() {
        // Mode 0 leaves the outcome to the base class; mode 1 keeps the current list, shows a
        // toast and passes false to h.
        if(refreshMode == 0){
            super.onComplete2();
        }
        if(refreshMode == 1){
            showToast("\u8fde\u63a5\u670d\u52a1\u5668\u5f02\u5e38");
            pSrlCloudAlbumRefresh.h(false);
        }
    }

    @Override
    public void onNetworkError() {
        if(refreshMode == 0){
            super.onNetworkError();
        }
        if(refreshMode == 1){
            showToast("\u7f51\u7edc\u5f02\u5e38");
            pSrlCloudAlbumRefresh.h(false);
        }
    }

    @Override
    public void onLoading() {
        if(refreshMode == 0){
            super.onLoading();
        }
        if(refreshMode == 1){
            showToast("\u6570\u636e\u5f02\u5e38");
            pSrlCloudAlbumRefresh.h(false);
        }
    }

    @Override
    public void initListener() {
        pSrlCloudAlbumRefresh.a(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_album;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Setting up the list before loading means results always arrive into an existing adapter.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        // The layout draws its own background, so the window background is removed.
        getWindow().setBackgroundDrawable(null);
        setTitleText2("\u4e91\u76f8\u518c");
        setRightText("\u65b0\u5efa\u76f8\u518c");

        initRecyclerView();
        loadAlbums();
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig pageState) {
        // Switching to mode 1 first makes the load skip the full-screen loading view and report
        // through the refresh layout instead.
        refreshMode = 1;
        loadAlbums();
    }

    @Override
    public void onRetry2() {
        loadAlbums();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads this activity's adapter field instead of the parameter; header rows carry no album
        // and are ignored.
        AlbumItem albumItem = this.adapter.getData().get(position);
        if (!albumItem.isHeader) {
            // Non-header items hold a UserAlbumBean in t; its name and person id are what the
            // detail screen is opened with.
            AlbumDTO.UserAlbumBean albumBean = (AlbumDTO.UserAlbumBean) albumItem.t;
            AlbumDetailActivity.launchAlbumDetail(albumBean.getAlbumName(), albumBean.getAlbumPersonId());
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        ActivityNavigator.startActivity(NewAlbumActivity.class);
    }


    /**
     * 初始化相册列表
     */
    public final void initRecyclerView() {
        // spanCount is also read by the span lookup and the decoration, so changing it changes all
        // three.
        pRvCloudAlbumList.setLayoutManager(new GridLayoutManager(activity, spanCount));

        adapter = new CloudAlbumListAdapter();
        adapter.setEnableLoadMore(false);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                AlbumItem item = adapter.getData().get(position);
                // A header takes all spanCount columns (2), so it sits alone on its row; every
                // album takes one column.
                return item.isHeader ? spanCount : 1;
            }
        });
        pRvCloudAlbumList.setAdapter(adapter);
        pRvCloudAlbumList.addItemDecoration(new AlbumItemDecoration(activity));
        pSrlCloudAlbumRefresh.j(false);
    }


    /**
     * 刷新相册列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String data) {
        // Only this exact string acts; any other String posted on the default EventBus is ignored.
        if ("notify_cloud_album_list".equals(data)) {
            // 刷新数据
            pSrlCloudAlbumRefresh.a();
        }
    }

    /**
     * 加载相册
     */
    public final void loadAlbums() {
        // In mode 1 the loading view is skipped because the pull gesture already shows progress.
        if(refreshMode == 0){
            stateLayoutManager.showLoading();
        }
        presenter.loadCloudAlbums();
    }

    @Override
    public void onFailure2(int code, String msgCN, String msgNeedTranlate) {
        // Mode 0 shows the error state without the base failure handling; other modes run the base
        // handling, and mode 1 also passes false to h.
        if(refreshMode != 0){
            super.onFailure2(code, msgCN, msgNeedTranlate);
        }
        if(refreshMode == 0){
            super.showErrorState();
        }
        if(refreshMode == 1){
            pSrlCloudAlbumRefresh.h(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground while unregistering happens
        // only in onDestroy, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 相册之间的间距
     */
    public class AlbumItemDecoration extends Y_DividerItemDecoration {
        public AlbumItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            // Row and column come from the item's own index and total, not from its adapter
            // position, so header rows don't shift the pattern.
            AlbumItem albumItem = adapter.getData().get(itemPosition);
            if (!albumItem.isHeader) {
                // 判断列表中是不是最顶部的那一排
                int index = albumItem.getIndex();
                int total = albumItem.getTotal();
                // Example with total 6: totalRow is 3, so indexes 0–1 (row 0) get 13 above, 2–3
                // get 5 on both sides, and 4–5 (row 2) get 13 below.
                int indexRow = index / spanCount;
                int totalRow = total / spanCount;

                // When there is a single row, it is matched here first, so it gets the top
                // spacing.
                if (indexRow == 0) {
                    // top
                    builder.setTopSideLine(true, 0, 13, 0, 0);
                    builder.setBottomSideLine(true, 0, 5, 0, 0);
                } else if (indexRow == (totalRow - 1)) {
                    // bottom
                    builder.setTopSideLine(true, 0, 5, 0, 0);
                    builder.setBottomSideLine(true, 0, 13, 0, 0);
                } else {
                    // center
                    builder.setTopSideLine(true, 0, 5, 0, 0);
                    builder.setBottomSideLine(true, 0, 5, 0, 0);
                }

                // With two columns, even indexes get 13 on the outer left and 5 inside, odd ones
                // the mirror; headers get an empty divider.
                if (index % spanCount == 0) {
                    // left
                    builder.setLeftSideLine(true, 0, 13, 0, 0);
                    builder.setRightSideLine(true, 0, 5, 0, 0);
                } else if (index % spanCount == 1) {
                    // right
                    builder.setLeftSideLine(true, 0, 5, 0, 0);
                    builder.setRightSideLine(true, 0, 13, 0, 0);
                }

            }
            return builder.create();
        }
    }
}
