/*
 * Shows the second-level categories under one category picked on an earlier screen, as a vertical
 * list with pull-to-refresh. start packs a title and ID into a Bundle, handleExtras reads them
 * back, and initData2 sets the title and asks the presenter to load categories for that ID. The
 * presenter then calls showSongClassifications on success or one of the error callbacks. Each of
 * these checks loadState to choose between the full-page state layout for the first load (84) and
 * the refresh header for a pull-down (85). Tapping a row opens the song list for that entry.
 */
package com.ai.ppye.ui.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.GrindingEarsCategoryOneClassAdapter;
import com.ai.ppye.dto.SongSecondClassDTO;
import com.ai.ppye.presenter.GrindingEarsCategoryOnePresenter;
import com.ai.ppye.view.GrindingEarsCategoryOneView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ActivityNavigator;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;

/**
 * @功能描述: 磨耳朵二级分类界面
 */
public class GrindingEarsCategoryOneActivity extends MBaseActivity<GrindingEarsCategoryOnePresenter> implements GrindingEarsCategoryOneView, ResultCallback2, BaseQuickAdapter.OnItemClickListener {
    /**
     * 上一级标题
     */
    public String title;
    /**
     * 上一级ID
     */
    public long categoryId;
    /**
     * 显示二级分类
     */
    @BindView(R.id.rv_grinding_ears_category_one_class)
    public RecyclerView pRvGrindingEarsCategoryOneClass;
    /**
     * 二级分类刷新
     */
    @BindView(R.id.srl_grinding_ears_category_one_refresh)
    public SmartRefreshLayout pSrlGrindingEarsCategoryOneRefresh;
    /**
     * 状态加载: 84 首次加载, 85 下拉刷新
     */
    public int loadState = 84;
    /**
     * 二级分类适配器
     */
    public GrindingEarsCategoryOneClassAdapter adapter;

    /**
     * @return 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_grinding_ears_category_one;
    }

    /**
     * @param extras 获取传递参数
     */
    @Override
    public void handleExtras(Bundle extras) {
        // These keys must match the ones written in start; under Bundle's defaults a missing key
        // gives a null title and an ID of 0.
        title = extras.getString("categoryOneTitleKey");
        categoryId = extras.getLong("categoryOneIdKey");
    }

    /**
     * @param savedInstanceState: 页面状态数据
     * @功能描述: 初始化数据
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        //初始化标题
        setTitleText2(title);
        //加载数据
        loadData();
    }

    /**
     * @return 是否显示标题栏重写并返回true
     */
    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * @return 是否显示状态布局 重写并返回true
     */
    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * @param pageState 刷新回调参数
     * @功能描述: 下拉刷新,重新加载数据
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig pageState) {
        // Setting 85 before loading sends the result to the refresh header instead of the
        // full-page views. Nothing sets it back to 84, so every later load, retries included,
        // stays on the refresh path.
        loadState = 85;
        loadData();
    }

    /**
     * @功能描述: 初始化监听
     */
    @Override
    public void initListener() {
        pSrlGrindingEarsCategoryOneRefresh.a(this);
    }

    /**
     * @功能描述: 加载数据
     */
    public final void loadData() {
        // Only the first load covers the page with the loading view; on a refresh the current list
        // stays visible while data loads.
        if (loadState == 84) {
            //显示加载状态
            stateLayoutManager.showLoading();
        }
        //加载数据
        presenter.loadCategoryOne(categoryId);
    }

    /**
     * @param albumSearchDtoList 二级分类列表
     * @功能描述: 显示二级分类
     */
    @Override
    public void showSongClassifications(List<SongSecondClassDTO.SongClassificationListBean> albumSearchDtoList) {
        // Both known states rebind the list; any other loadState value would skip both the display
        // and every completion step below.
        if (loadState == 84 || loadState == 85) {
            //显示二级分类
            showClassList(albumSearchDtoList);
        }
        if (loadState == 84) {
            //加载成功
            stateLayoutManager.showContent();
        }
        if (loadState == 85) {
            //刷新成功
            pSrlGrindingEarsCategoryOneRefresh.h(true);
        }
    }

    /**
     * @param sectionEntityList 二级分类
     * @功能描述: 显示二级分类列表
     */
    public final void showClassList(List<SongSecondClassDTO.SongClassificationListBean> sectionEntityList) {
        // The adapter, layout manager, click listener and divider are set up only on the first
        // result. addItemDecoration stacks a new divider each time it is called, so later results
        // only swap the data through setNewData.
        if (adapter == null) {
            adapter = new GrindingEarsCategoryOneClassAdapter(sectionEntityList);
            adapter.setEnableLoadMore(false);
            pRvGrindingEarsCategoryOneClass.setLayoutManager(new LinearLayoutManager(activity));
            pRvGrindingEarsCategoryOneClass.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            pRvGrindingEarsCategoryOneClass.addItemDecoration(new ListDividerDecoration(activity));
        } else {
            adapter.setNewData(sectionEntityList);
        }
    }

    /**
     * @功能描述: 重试
     */
    @Override
    public void onRetry2() {
        loadData();
    }

    /**
     * @功能描述: 连接服务器异常
     */
    @Override
    public void onComplete2() {
        // On a first load the base class handles the error display; on a refresh a toast is shown
        // and the refresh layout gets false, so the list already shown stays.
        if (loadState == 84) {
            super.onComplete2();
        }
        if (loadState == 85) {
            showToast("连接服务器异常");
            pSrlGrindingEarsCategoryOneRefresh.h(false);
        }
    }

    /**
     * @功能描述: 数据异常
     */
    @Override
    public void onLoading() {
        if (loadState == 84) {
            super.onLoading();
        }
        if (loadState == 85) {
            showToast("数据异常");
            pSrlGrindingEarsCategoryOneRefresh.h(false);
        }
    }

    /**
     * @param code    错误状态码
     * @param message 错误信息
     * @param tag     错误标识
     * @功能描述: 加载失败
     */
    @Override
    public void onFailure2(int code, String message, String tag) {
        // Unlike the other error callbacks, the base handler runs for every state except the first
        // load. The first load gets the full-page error view from showErrorState instead, and a
        // refresh also passes false to the refresh layout.
        if (loadState != 84) {
            super.onFailure2(code, message, tag);
        }
        if (loadState == 84) {
            super.showErrorState();
        }
        if (loadState == 85) {
            pSrlGrindingEarsCategoryOneRefresh.h(false);
        }
    }

    /**
     * @功能描述: 网络异常
     */
    @Override
    public void onNetworkError() {
        if (loadState == 84) {
            super.onNetworkError();
        }
        if (loadState == 85) {
            showToast("网络异常");
            pSrlGrindingEarsCategoryOneRefresh.h(false);
        }
    }

    /**
     * @param adapter  适配器
     * @param view     点击的VIEW
     * @param position 位置
     * @功能描述: 列表点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field, because the parameter of the same name hides it. position indexes
        // the adapter's current data, so it matches the latest setNewData.
        SongSecondClassDTO.SongClassificationListBean item = this.adapter.getData().get(position);
        GrindingEarsSongListActivity.start(item.getClassBId(),item.getFullName());
    }

    /**
     * @功能描述: 启动页面
     */
    public static void start(String title, long id) {
        //数据绑定
        Bundle bundle = new Bundle();
        // handleExtras reads these same keys; renaming one side alone leaves the other side
        // reading defaults.
        bundle.putString("categoryOneTitleKey", title);
        bundle.putLong("categoryOneIdKey", id);
        ActivityNavigator.startActivity(bundle, GrindingEarsCategoryOneActivity.class);
    }

    //==============================================================================================

    /**
     * 二级分类分割线
     */
    public class ListDividerDecoration extends Y_DividerItemDecoration {

        public ListDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            builder
                    .setTopSideLine(true, 0, position == 0 ? 16 : 8, 0, 0)
                    .setBottomSideLine(true, 0, position == adapter.getData().size() - 1 ? 16 : 8, 0, 0)
                    .setLeftSideLine(true, 0, 13, 0, 0)
                    .setRightSideLine(true, 0, 23, 0, 0);
            return builder.create();
        }
    }
}
