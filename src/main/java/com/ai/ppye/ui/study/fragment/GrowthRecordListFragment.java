/*
 * Shows a paged list of growth records for the baby id stored under "main_baby_id", fetched from
 * the presenter four at a time inside a pull-to-refresh layout. The first load is lazy: both
 * initData3 and setUserVisibleHint call loadDataIfReady, which builds the list and requests page
 * one only when the fragment is visible, its view exists and nothing has been requested yet. The
 * loadState field, set by the refresh and load-more callbacks, decides whether results and
 * failures go to the full-page state layout or to the refresh header and footer. Tapping a row's
 * edit or delete icon records clickedPosition. An edit comes back as an EventBus event that
 * replaces that row. A delete goes through a confirm dialog and the presenter before the row is
 * removed.
 */
package com.ai.ppye.ui.study.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.GrowthRecordListAdapter;
import com.ai.ppye.dto.GrowRecordDTO;
import com.ai.ppye.presenter.GrowthRecordListPresenter;
import com.ai.ppye.ui.study.HandleGrowthRecordActivity;
import com.ai.ppye.view.GrowthRecordListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.HintDialog;
import unnamed.RefreshComponentListener;
import unnamed.RefreshLayoutConfig;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 成长记录列表Fragment
 */
public class GrowthRecordListFragment extends MBaseFragment<GrowthRecordListPresenter>
        implements GrowthRecordListView, BaseQuickAdapter.OnItemChildClickListener, RefreshComponentListener {
    /**
     * 记录的请求状态
     */
    private static final int REQUEST_STATE_NORMAL = 0;
    private static final int REQUEST_STATE_REFRESH = 1;
    private static final int REQUEST_STATE_LOAD_MORE = 2;

    @BindView(R.id.srl_growth_record_list_refresh)
    public SmartRefreshLayout pSrlGrowthRecordListRefresh;

    @BindView(R.id.rv_growth_record_list)
    public RecyclerView pRvGrowthRecordList;

    public GrowthRecordListAdapter adapter;

    /**
     * 数据是否被加载过了
     */
    public boolean dataLoaded;

    /**
     * Set in initData3 and needed by loadDataIfReady, because a pager can deliver the visibility
     * hint before the view and the bound fields exist.
     */
    public boolean viewCreated;

    /**
     * 当前请求状态
     */
    public int loadState = REQUEST_STATE_NORMAL;

    /**
     * 当前加载页码
     */
    public int pageNo = 1;

    /**
     * 当前婴儿Id
     */
    public long babyId;

    /**
     * 当前操作的列表position
     */
    public int clickedPosition;

    /**
     * 删除确认对话框
     */
    public HintDialog deleteDialog;

    /**
     * The arguments bundle is empty and handleExtras reads nothing, so each new instance starts
     * with only its field defaults.
     */
    public static GrowthRecordListFragment newInstance() {
        Bundle args = new Bundle();
        GrowthRecordListFragment fragment = new GrowthRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleExtras(Bundle argument) {

    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        // Marked before the check so the first load can start right here when the fragment is
        // already visible.
        viewCreated = true;
        loadDataIfReady();
        // 订阅事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded by isRegistered because EventBus rejects a second registration of the same
            // subscriber; onDestroy pairs this with unregister.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initListener() {
        pSrlGrowthRecordListRefresh.setOnRefreshLoadMoreListener(this);
        // The adapter is only created by initRecyclerView on the first load, so it can still be
        // null here; initRecyclerView sets this listener itself for that case.
        if (adapter != null) {
            adapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_growth_record_list;
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The preference must already hold a Long, since the cast result is unboxed into a
        // primitive field.
        babyId = (Long) SpUtils.get("main_baby_id");
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * 可见且视图已创建时首次加载数据
     */
    public final void loadDataIfReady() {
        // dataLoaded stops this from running twice, so later visibility changes neither rebuild
        // the adapter nor refetch page one.
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            // 初始化数据
            initData();
            // 设置数据和适配器
            initRecyclerView();
            // 请求数据
            requestPage(pageNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGrowthRecordEvent(String flag) {
        // Any other String posted on the bus is ignored; autoRefresh runs the layout's refresh
        // callback, onResult, which reloads page one.
        if (flag.equals("RefreshGrowthRecordEvent")) {
            pSrlGrowthRecordListRefresh.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyGrowthRecordEvent(GrowRecordDTO record) {
        // Relies on clickedPosition still naming the row that opened the edit page, so the list
        // must not have shifted in between.
        adapter.getData().set(clickedPosition, record);
        adapter.notifyItemChanged(clickedPosition);
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        pRvGrowthRecordList.setHasFixedSize(true);
        pRvGrowthRecordList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GrowthRecordListAdapter();
        // 设置空页面
        adapter.setEmptyView(R.layout.view_growth_record_empty, pRvGrowthRecordList);
        pRvGrowthRecordList.setAdapter(adapter);
        // Set here as well as in initListener because the adapter only exists once the first load
        // has begun.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetry3() {
        // Retries the page held in the field pageNo, which is page one after a failed first load;
        // loadState is unchanged, so the retry is displayed the same way as the failed request.
        requestPage(pageNo);
    }

    /**
     * 发起分页请求
     */
    public final void requestPage(int pageNo) {
        // Only a first load covers the page with the loading view; refresh and load-more show
        // their own header or footer instead.
        if (loadState == REQUEST_STATE_NORMAL) {
            stateLayoutManager.showLoading();
        }
        // The page size of 4 matches the size check in showGrowthRecords that decides whether more
        // pages exist. The parameter shadows the field, which changes only when results arrive.
        presenter.getGrowthRecordList(babyId, pageNo, 4);
        // Set as soon as the request is sent, whether it succeeds or not, so a failure is retried
        // through onRetry3 rather than by another visibility change.
        dataLoaded = true;
    }

    @Override
    public void showGrowthRecords(List<GrowRecordDTO> records) {
        // A first load or a refresh replaces the whole list and resets the page counter.
        if (loadState == REQUEST_STATE_NORMAL || loadState == REQUEST_STATE_REFRESH) {
            adapter.setNewData(records);
            pageNo = 1;
        }
        // Load-more appends and advances the counter only when records came back: with page 1
        // shown, onEvent asks for page 2 and four records make pageNo 2, while an empty page
        // leaves it at 1.
        if ((loadState == REQUEST_STATE_LOAD_MORE) && (records != null && records.size() > 0)) {
            adapter.addData(records);
            pageNo++;
        }
        // 恢复状态 -> 正常
        if (loadState == REQUEST_STATE_NORMAL) {
            stateLayoutManager.showContent();
        }
        // 恢复状态 -> 下拉刷新
        if (loadState == REQUEST_STATE_REFRESH) {
            pSrlGrowthRecordListRefresh.finishRefresh(true);
            pSrlGrowthRecordListRefresh.setEnableLoadMore(true);
        }
        int size = records == null ? 0 : records.size();
        // A page shorter than four, including null or empty, is taken as the last one; for example
        // three records end paging and the footer shows no more data.
        if (size < 4) {
            pSrlGrowthRecordListRefresh.finishLoadMoreWithNoMoreData();
        } else {
            pSrlGrowthRecordListRefresh.finishLoadMore(true);
        }
    }

    /**
     * Pull-to-refresh callback from the listener set in initListener. Load-more stays off until
     * showGrowthRecords or a failure handler turns it back on, so a refresh and a load-more never
     * run together.
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        // 修改请求状态 -> REQUEST_STATE_REFRESH
        loadState = REQUEST_STATE_REFRESH;
        // 刷新期间关闭上拉加载
        pSrlGrowthRecordListRefresh.setEnableLoadMore(false);
        // 发起分页请求 -> 1
        requestPage(1);
    }

    /**
     * Load-more callback that asks for the page after pageNo; the counter itself only moves once
     * showGrowthRecords receives records.
     */
    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        // 修改请求状态 -> REQUEST_STATE_LOAD_MORE
        loadState = REQUEST_STATE_LOAD_MORE;
        // 发起分页请求
        requestPage(pageNo + 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembered for modifyGrowthRecordEvent, which writes the edited record back into this
        // row.
        clickedPosition = position;
        switch (view.getId()) {
            case R.id.iv_growth_record_delete:
                confirmDelete(position);
                break;
            case R.id.iv_growth_record_edit:
                // this.adapter is the fragment's field, because the parameter of the same name
                // shadows it.
                HandleGrowthRecordActivity.startEditPage(this.adapter.getData().get(position));
                break;
            default:
                break;
        }
    }

    /**
     * 确认是否要删除记录
     */
    public final void confirmDelete(final int position) {
        // One dialog is reused for every delete, and the callback is replaced on each call so
        // confirming acts on the row just tapped.
        if (deleteDialog == null) {
            deleteDialog = new HintDialog(activity, null, "确认删除此条记录？", new String[]{"取消", "确认"});
        }
        deleteDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                // The record is read when the user confirms, not when the row was tapped.
                GrowRecordDTO record = adapter.getData().get(position);
                deleteGrowthRecord(record.getGrowRecordId(), position);
            }

            @Override
            public void onCancel() {

            }
        });
        deleteDialog.show();
    }

    @Override
    public void showRecordResult(Object record, int recordPosition) {
        // recordPosition is the value handed to the presenter in deleteGrowthRecord and passed
        // back with the result.
        adapter.remove(recordPosition);
    }

    /**
     * 删除记录
     */
    public final void deleteGrowthRecord(long growthRecordId, int recordPosition) {
        showLoading();
        // The position travels with the request so the result can remove the matching row.
        presenter.deleteGrowthRecord(growthRecordId, recordPosition);
    }

    @Override
    public void onFailure2(int code, String message, String info) {
        // A first load swaps the page for the error state; refresh and load-more keep the list
        // visible and go to the base handler instead, then close their header or footer as failed.
        if (loadState != REQUEST_STATE_NORMAL) {
            super.onFailure2(code, message, info);
        }
        if (loadState == REQUEST_STATE_NORMAL) {
            super.showErrorState();
        }
        // 恢复业务 -> 下拉刷新
        if (loadState == REQUEST_STATE_REFRESH) {
            pSrlGrowthRecordListRefresh.finishRefresh(false);
            pSrlGrowthRecordListRefresh.setEnableLoadMore(true);
        }
        // 恢复状态 -> 上拉加载
        if (loadState == REQUEST_STATE_LOAD_MORE) {
            pSrlGrowthRecordListRefresh.finishLoadMore(false);
        }
    }

    /**
     * Follows the same pattern as onNetworkError and onComplete2: base behaviour only for a first
     * load; during a refresh a toast, a failed finish and load-more switched back on; during
     * load-more a failed footer finish.
     */
    @Override
    public void onLoading() {
        if (loadState == REQUEST_STATE_NORMAL) {
            super.onLoading();
        }
        // 恢复业务 -> 下拉刷新
        if (loadState == REQUEST_STATE_REFRESH) {
            showToast("数据异常");
            pSrlGrowthRecordListRefresh.finishRefresh(false);
            pSrlGrowthRecordListRefresh.setEnableLoadMore(true);
        }
        // 恢复状态 -> 上拉加载
        if (loadState == REQUEST_STATE_LOAD_MORE) {
            pSrlGrowthRecordListRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (loadState == REQUEST_STATE_NORMAL) {
            super.onNetworkError();
        }
        // 恢复业务 -> 下拉刷新
        if (loadState == REQUEST_STATE_REFRESH) {
            showToast("网络异常");
            pSrlGrowthRecordListRefresh.finishRefresh(false);
            pSrlGrowthRecordListRefresh.setEnableLoadMore(true);
        }
        // 恢复状态 -> 上拉加载
        if (loadState == REQUEST_STATE_LOAD_MORE) {
            pSrlGrowthRecordListRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onComplete2() {
        if (loadState == REQUEST_STATE_NORMAL) {
            super.onComplete2();
        }
        // 恢复业务 -> 下拉刷新
        if (loadState == REQUEST_STATE_REFRESH) {
            showToast("连接服务器异常");
            pSrlGrowthRecordListRefresh.finishRefresh(false);
            pSrlGrowthRecordListRefresh.setEnableLoadMore(true);
        }
        // 恢复状态 -> 上拉加载
        if (loadState == REQUEST_STATE_LOAD_MORE) {
            pSrlGrowthRecordListRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded registration in initData3.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager calls this when the page is shown, possibly before the view exists, which is why
        // loadDataIfReady also checks viewCreated.
        loadDataIfReady();
    }

}
