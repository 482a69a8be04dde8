/*
 * Shows one type of saved favorites as a paged list that can be pulled to refresh, extended by
 * load more and, in edit mode, multi-selected for deletion. initData3 reads the type, builds the
 * list and adapter, marks the page initialized and makes the first request. setUserVisibleHint
 * repeats that request for lazy loading, and loadData lets it through only once the page is
 * visible, initialized and not yet loaded. The presenter callbacks and error handlers branch on
 * refreshMode, which the refresh listeners set before each request. Selection is stored on the
 * items in collections, and the select-all box, selectedCount and delete label are kept in step
 * with it.
 */
package com.ai.ppye.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyCollectionMainListAdapter;
import com.ai.ppye.dto.MyCollectionDTO;
import com.ai.ppye.presenter.MyCollectionMainPresenter;
import com.ai.ppye.view.MyCollectionMainView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import com.norsarix.library.adapter.recyclerview.OnItemClickListener;

/**
 * 我的收藏列表页面，支持编辑、全选、删除、下拉刷新和加载更多
 */
public class MyCollectionMainFragment extends MBaseFragment<MyCollectionMainPresenter>
        implements MyCollectionMainView {
    /** 收藏类型 */
    private int pageType;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    CoustomRefreshView pMyCollectionMainListRefreshCrv;
    @BindView(R.id.rv_refresh_single_list_layout_list)
    RecyclerView                           pMyCollectionMainListRv;
    @BindView(R.id.cb_my_collection_main_select_all)
    CheckBox                               pCbMyCollectionMainSelectAll;
    @BindView(R.id.tv_my_collection_main_selected_number)
    TextView                               pTvMyCollectionMainSelectedNumber;
    @BindView(R.id.rl_my_collection_main_bottom)
    LinearLayout                           pRlMyCollectionMainBottom;
    /**
     * Created in initRecyclerView from collections and pageType, so it is null until initData3 has
     * run.
     */
    private MyCollectionMainListAdapter    adapter;

    /** 0：初次加载，1：下拉刷新，2：加载更多 */
    private int refreshMode = 0;
    /**
     * Highest page already received in full. Load more asks for pageNum + 1 and advances this only
     * when a full page of 15 comes back.
     */
    private int pageNum     = 1;
    /**
     * Created in initData before the adapter is built, because the adapter is constructed from it.
     * Each item carries its own selected flag.
     */
    private List<MyCollectionDTO> collections;
    /**
     * Cached count of selected items. It drives the delete label and gates onViewClicked, and is
     * reset wherever the selection is cleared.
     */
    private int selectedCount;
    /**
     * 页面初始化标记，避免未初始完成就调用 {@link com.ai.ppye.ui.mine.fragment.MyCollectionMainFragment#loadData(int)}
     *
     * 生命周期关系：{@link com.ai.ppye.ui.mine.fragment.MyCollectionMainFragment#setUserVisibleHint(boolean)} --> 页面 Created --> {@link com.ai.ppye.ui.mine.fragment.MyCollectionMainFragment#initData3(Bundle)}
     */
    private boolean initialized;

    /** 首次数据是否已加载 */
    private boolean loaded;

    /** True while onChildChecked mirrors the rows into the select-all box. */
    private boolean syncingSelectAll;

    /** 创建指定收藏类型的实例 */
    public static MyCollectionMainFragment newInstance(int pageType) {
        // This key has to match the one initData3 reads back. A fragment built without newInstance
        // has no arguments, so getArguments() returns null there.
        Bundle          bundle = new Bundle();
        bundle.putInt("pageTypeKey", pageType);
        MyCollectionMainFragment fragment = new MyCollectionMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collection_main;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public void initData3(Bundle bundle) {
        // Reads the key written by newInstance.
        pageType = getArguments().getInt("pageTypeKey");
        // initData must run before initRecyclerView, which passes collections to the adapter.
        // initialized is set only after both, so the loadData gate sees a usable list.
        initData();
        initRecyclerView();
        initialized = true;  // 初始化标记
        loadData(pageNum);
    }

    @Override
    public void showCollections(List<MyCollectionDTO> collections) {
        // An empty or null page on load more leaves existing items alone, while a refresh drops
        // them. Either way the indicator is stopped. The state layout changes only when nothing is shown.
        if (collections == null || collections.size() < 1) {
            // On an empty refresh, updateList clears the old rows. On an empty load more, nothing
            // is added, and refreshAdapter sees size 0 < 15, so it turns load more off and leaves
            // pageNum unchanged.
            if (refreshMode != 0) {
                List<MyCollectionDTO> emptyPage = new ArrayList<>();
                updateList(emptyPage);
                refreshAdapter(emptyPage);
            }
            // After an empty first load, loaded stays false, so the next time the page becomes
            // visible loadData requests again.
            if (isListEmpty()) {
                stateLayoutManager.showEmptyData();
            }
            return;
        }

        // 收藏数据是否已获取
        loaded = true;

        // Rows must be in collections before the adapter is notified.
        updateList(collections);
        refreshAdapter(collections);

        // Only the first load moved the state layout to loading. Refresh and load more run while
        // content is already showing.
        if (refreshMode == 0) {
            stateLayoutManager.showContent();
        }
    }

    /**
     * 刷新 列表数据
     *
     * @param collections 本次要加载的后台数据
     */
    private void updateList(List<MyCollectionDTO> collections) {
        // A refresh replaces every row, so the selection count, select-all box and delete label
        // are reset before the list is cleared.
        if (refreshMode == 1) {  // 下拉刷新
            selectedCount = 0;
            pCbMyCollectionMainSelectAll.setChecked(false);
            pTvMyCollectionMainSelectedNumber.setText("删除");
            this.collections.clear();
        }
        this.collections.addAll(collections);
    }


    /**
     * 刷新 列表 adapter
     *
     * @param collections 本次要加载的后台数据
     */
    private void refreshAdapter(List<MyCollectionDTO> collections) {
        // Called even for an empty page, so the adapter always matches collections.
        adapter.notifyDataSetChanged();

        /** 如果是下拉刷新，取消刷新动作 */
        if (refreshMode == 1) {
            pMyCollectionMainListRefreshCrv.setEnableLoadmore(true);
            pMyCollectionMainListRefreshCrv.finishRefreshAndLoadMore();
        }

        /** 这里通过返回数量是否比请求的总数少来判断是否加载完毕 */
        if (refreshMode == 2) {
            // The request size is 15. For example, pageNum 1 with load more requests page 2. If 15
            // rows come back, pageNum becomes 2. If 7 come back, pageNum stays 1 and load more is
            // switched off.
            if (collections.size() < 15) {
                pMyCollectionMainListRefreshCrv.setEnableLoadmore(false);
            } else {
                pageNum++;
                pMyCollectionMainListRefreshCrv.setEnableLoadmore(true);
            }
            pMyCollectionMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void showCollectionResult(Object result) {
        // Runs after a successful delete. It removes whichever rows are marked selected when the
        // result arrives, then resets the selection UI the same way a refresh does.
        collections.removeAll(getSelectedItems());
        adapter.notifyDataSetChanged();
        
        if (isListEmpty()) {
            stateLayoutManager.showEmptyData();
        }
        selectedCount = 0;
        pCbMyCollectionMainSelectAll.setChecked(false);
        pTvMyCollectionMainSelectedNumber.setText("删除");
    }

    @Override
    public void onFailure2(int code, String info, String tip) {
        super.onFailure2(code, info, tip);
        // Stops either indicator so a failed pull or load more does not keep spinning.
        pMyCollectionMainListRefreshCrv.finishRefreshAndLoadMore();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
            }
        });

        adapter.setOnChildClickListener(new MyCollectionMainListAdapter.OnChildCheckedListener() {

            @Override
            public void onChildChecked(int pos, boolean checked) {
                // pos is used as an index into collections, so adapter positions must match list
                // indexes.
                collections.get(pos).setSelect(checked);

                // The flag makes the select-all listener ignore this setChecked. For example, with
                // 3 rows all selected, unticking one unticks select-all. Without the flag, the
                // listener would then deselect the other two.
                syncingSelectAll = true;
                pCbMyCollectionMainSelectAll.setChecked(areAllItemsSelected());
                syncingSelectAll = false;
                // Recounted from the items rather than adjusted by one, so repeated events for the
                // same row cannot drift the count.
                selectedCount = countSelectedItems();
                pTvMyCollectionMainSelectedNumber.setText(selectedCount > 0 ? "删除（" + selectedCount + "）" : "删除");
            }
        });

        pMyCollectionMainListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The mode must be set before loadData, because both loadData and the callbacks
                // branch on it.
                refreshMode = 2;
                // Requests the page after the last full one. pageNum itself only advances in
                // refreshAdapter once the page arrives.
                int nextPageNum = pageNum + 1;
                loadData(nextPageNum);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarts from page 1. refreshAdapter switches load more back on when the data
                // arrives.
                refreshMode = 1;
                pageNum = 1;
                loadData(pageNum);
            }
        });

        pCbMyCollectionMainSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Set by onChildChecked to mirror the rows: keep the other selections.
                if (syncingSelectAll)
                    return;
                setItemsSelected(checked);
                adapter.notifyDataSetChanged();
                // Ticking select-all selects every loaded row, so the count equals the list size.
                // Unticking clears it to 0.
                selectedCount = checked ? collections.size() : 0;
                pTvMyCollectionMainSelectedNumber.setText(selectedCount > 0 ? "删除（" + selectedCount + "）" : "删除");
            }
        });
    }

    /**
     * 初始化成员
     */
    private void initData() {
        collections = new ArrayList<>();
    }

    /**
     * 设置是否编辑状态
     *
     * @param isEdit 是否编辑状态
     */
    public void setEditMode(boolean isEdit) {
        // Needs the views and adapter from initData3. Calling it before the view is created
        // dereferences null fields.
        if (isEdit) {
            // Showing the bottom bar and the adapter's edit mode together exposes the row
            // checkboxes and the delete action.
            pRlMyCollectionMainBottom.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            adapter.notifyDataSetChanged();
        } else {
            // Leaving edit mode drops every selection, so a later edit session starts empty.
            selectedCount = 0;
            clearSelection();
            pCbMyCollectionMainSelectAll.setChecked(false);
            pTvMyCollectionMainSelectedNumber.setText("删除");
            pRlMyCollectionMainBottom.setVisibility(View.GONE);
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // The same pageType used for requests is passed to the adapter.
        adapter = new MyCollectionMainListAdapter(collections, pageType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pMyCollectionMainListRv.setLayoutManager(layoutManager);
        pMyCollectionMainListRv.setAdapter(adapter);
    }

    /**
     * 从后台获取收藏信息
     *
     * @param pageNum 当前页码
     */
    private void loadData(int pageNum) {
        // Refresh and load more always request. Mode 0 requests only when the page is visible,
        // initialized and not yet loaded. This covers calls from setUserVisibleHint, initData3 and
        // onRetry3.
        if (refreshMode != 0) {  //与控件交互的刷新
            // Page size 15 matches the < 15 end-of-data check in refreshAdapter. Refresh and load
            // more skip the visibility and loaded checks.
            presenter.loadCollections(15, pageNum, pageType);
            return;
        }

        //只做初次加载
        /**
         * 初始化时，不处理未初始完成，但调用了 {@link com.ai.ppye.ui.mine.fragment.MyCollectionMainFragment#loadData(int)} 的情况
         */
        if (getUserVisibleHint() && initialized && !loaded) {
            // Only the first load shows the full-page loading state.
            stateLayoutManager.showLoading();
            presenter.loadCollections(15, pageNum, pageType);
        }
    }

    /**
     * 判断列表是否为空
     *
     * @return 是否为空
     */
    private boolean isListEmpty() {
        return collections.size() < 1;
    }

    /**
     * 所有项是否都已经被选中
     *
     * @return 所有项是否都已经被选中
     */
    private boolean areAllItemsSelected() {
        // An empty list yields true. onChildChecked only calls this after a row exists.
        for (MyCollectionDTO collection : collections) {
            if (collection.isSelect())
                continue;
            return false;
        }
        return true;
    }

    /**
     * 设置列表所有项的选中状态
     */
    private void setItemsSelected(boolean selected) {
        for (MyCollectionDTO collection : collections) {
            // Items already in the wanted state are left untouched.
            if (collection.isSelect() == selected)
                continue;
            collection.setSelect(selected);
        }
    }

    private void clearSelection() {
        for (MyCollectionDTO collection : collections) {
            collection.setSelect(false);
        }
    }

    /**
     * 统计已经选中的项数量
     *
     * @return 选中的项数
     */
    private int countSelectedItems() {
        int num = 0;
        for (MyCollectionDTO collection : collections) {
            if (collection.isSelect())
                num++;
        }
        return num;
    }

    /**
     * 获取选中的收藏项
     *
     * @return 选中的收藏项列表
     */
    private List<MyCollectionDTO> getSelectedItems() {
        // Sized from countSelectedItems so the list does not grow while filling.
        List<MyCollectionDTO> selectedItems = new ArrayList<>(countSelectedItems());
        for (MyCollectionDTO collection : collections) {
            if (collection.isSelect()) {
                selectedItems.add(collection);
            }
        }
        return selectedItems;
    }

    /**
     * 获取选中的收藏项ID 列表
     *
     * @return 选中的收藏项ID列表
     */
    private Long[] getSelectedIds() {
        List<Long> selectedIdList = new ArrayList<>(countSelectedItems());
        for (MyCollectionDTO collection : collections) {
            if (collection.isSelect()) {
                selectedIdList.add(collection.getCollectionId());
            }
        }
        // Passing a zero-length array makes toArray return a new Long array sized to the list, for
        // example 3 selected ids give a Long[3].
        Long[] ids = {};
        return selectedIdList.toArray(ids);
    }

    @Override
    public void onNetworkError() {
        // The first load uses the base class's full-page error handling. Later modes keep the
        // list, show a toast and stop the indicator.
        if (refreshMode == 0) {
            super.onNetworkError();
        } else {
            showToast("网络异常");
            pMyCollectionMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onLoading() {
        // Routed the same way as onNetworkError. Outside the first load it shows a data-error
        // toast.
        if (refreshMode == 0) {
            super.onLoading();
        } else {
            showToast("数据异常");
            pMyCollectionMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onComplete2() {
        // Same routing again, with a server-connection toast outside the first load.
        if (refreshMode == 0) {
            super.onComplete2();
        } else {
            showToast("连接服务器异常");
            pMyCollectionMainListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onRetry3() {
        // In mode 0 this still passes through the visible, initialized and not-loaded gate. In
        // other modes it re-requests pageNum directly.
        loadData(pageNum);
    }

    /**
     * 删除收藏项
     *
     * @param ids 收藏项的ID列表
     */
    private void deleteCollections(Long[] ids) {
        // The loading indicator is shown before the request. showCollectionResult handles the
        // success path.
        showLoading();
        presenter.deleteCollections(ids);
    }

    @OnClick(R.id.tv_my_collection_main_selected_number)
    public void onViewClicked() {
        // selectedCount, not the list, decides whether anything is selected.
        if (selectedCount < 1) {
            showToast("请选择编辑内容");
            return;
        }
        deleteCollections(getSelectedIds());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before the view exists. loadData's initialized check keeps it from touching
        // the presenter or views too early.
        super.setUserVisibleHint(isVisibleToUser);

        /**
         * 懒加载：可见时尝试加载数据，未初始完成时由 {@link com.ai.ppye.ui.mine.fragment.MyCollectionMainFragment#loadData(int)} 跳过请求
         */
        if (refreshMode == 0) {
            // refreshMode is never set back to 0, so after the first pull or load more, visibility
            // changes stop calling loadData.
            loadData(pageNum);
        }
    }
}
