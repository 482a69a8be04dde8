/*
 * Shows the news tab of browse history as a paged list that the presenter fetches 15 items at a
 * time with type 1. showNewsHistory merges each result into the shared dataList according to
 * loadMode: a first load or load-more appends, and a refresh replaces. The first fetch waits until
 * initData3 has built the adapter and the tab is visible, and it happens once. EventBus strings,
 * received only from onStart to onStop, control edit mode, selection and deletion of the selected
 * history ids.
 */
package com.ai.ppye.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.BrowseHistoryNewsListAdapter;
import com.ai.ppye.dto.BrowseHistoryNewsDTO;
import com.ai.ppye.presenter.BrowseHistoryNewsPresenter;
import com.ai.ppye.view.BrowseHistoryNewsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrowseHistoryNewsFragment extends MBaseFragment<BrowseHistoryNewsPresenter> implements BrowseHistoryNewsView {
	
	//有内容的列表
	@BindView(R.id.rv_refresh_single_list_layout_list)
	public RecyclerView pBrowseHistoryNewsListRv;
	
	@BindView(R.id.crv_refresh_single_list_layout_refresh)
	public CoustomRefreshView pBrowseHistoryNewsListRefreshCrv;
	
	// 0：首次加载，1：刷新，2：加载更多
	public int loadMode = 0;
	/**
	 * Tracks the last page merged into the list. It advances only when a load-more returns a full
	 * page, so a short page leaves it unchanged.
	 */
	public int page = 1;
	public BrowseHistoryNewsListAdapter adapter;
	public List<BrowseHistoryNewsDTO> dataList;

	//请求网络页面
	public boolean viewReady;
	/**
	 * Once true, later visibility changes do not reload, and the edit-mode events refresh or clear
	 * the adapter.
	 */
	public boolean dataRequested;
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_browse_history_news;
	}
	
	@Override
	public void initListener() {
		
		//浏览历史新闻刷新&更多
		pBrowseHistoryNewsListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
			
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				
				super.onLoadMore(refreshLayout);
				
				// Load-more records mode 2 so that the result is appended and tested for a full
				// page. For example, with page at 3 it requests page 4.
				loadMode = 2;
				int thePage = page + 1;
				
				presenter.loadBrowseHistory(15, thePage, 1);
				
			}
			
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				
				super.onRefresh(refreshLayout);
				
				// Refresh starts over from page 1, and its result replaces the current rows.
				loadMode = 1;
				page = 1;
				
				presenter.loadBrowseHistory(15, page, 1);
				
			}
			
		});
		
		adapter.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(View view, int position) {

				// Only rows that report view type 1 toggle their selection on a tap.
				if (adapter.getItemViewType(position) == 1) {
					
					adapter.toggleSelection(position);
					
				}
				
			}
			
		});

		
	}
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(String event) {
		
		// 只处理当前可见Tab的事件
		if (!getUserVisibleHint()) {
			return;
		}
		
		if (event.equals("BrowseHistoryEnterEditStatus")) {

			adapter.setEditMode(1);
			
			if (dataRequested) {
				
				adapter.notifyDataSetChanged();
				
			}
			
		} else if (event.equals("BrowseHistoryExitEditStatus")) {

			adapter.setEditMode(0);
			
			if (dataRequested) {
				
				adapter.clearSelection();
				
			}
			
		} else if (event.equals("browse_history_select_all")) {

			adapter.selectAll();
			
		} else if (event.equals("browse_history_remove_all")) {

			adapter.clearSelection();
			
		} else if (event.equals("browse_history_delete")) {

			// The values of this array are the history ids sent for deletion. Its keys only fix
			// the order in which they are copied.
			LongSparseArray<Long> selectedArray = adapter.getSelectedItems();

			if(selectedArray.size() == 0) {

				showToast("请选择要删除的元素");
				
				return;
				
			}


			Long[] historyIdArray = new Long[selectedArray.size()];

			for (int n = 0; n < selectedArray.size(); n++) {
				
				long key = selectedArray.keyAt(n);
				Long historyId = selectedArray.get(key);
				
				historyIdArray[n] = historyId;
			}

			// Success comes back through showNewsHistoryEmpty, which removes the selected rows.
			showLoading();
			presenter.deleteBrowseHistory(historyIdArray);

		}

	}
	

	@Override
	public void onStart() {
		super.onStart();
		// Events posted while the fragment is stopped are not delivered to it.
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	
	public final void initList() {
		
		// The list is created once and shared with the adapter, so changes to it show up after
		// notifyDataSetChanged.
		if (dataList == null && loadMode == 0) {

			dataList = new ArrayList<>();
			
		}
		
	}
	
	/** 初始化RecyclerView */
	public final void initRecyclerView() {

		// This relies on initList having run first, otherwise the adapter gets a null list.
		adapter = new BrowseHistoryNewsListAdapter(activity, dataList);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		pBrowseHistoryNewsListRv.setLayoutManager(linearLayoutManager);
		pBrowseHistoryNewsListRv.setAdapter(adapter);
		
	}

	@Override
	public void initData3(Bundle savedInstanceState) {

		initList();
		initRecyclerView();

		// Set only after the adapter exists, so the first request cannot return results before the
		// adapter is ready.
		viewReady = true;
		loadDataIfReady();
		
	}
	
	/** 加载数据 */
	public final void loadDataIfReady() {
		
		// All three conditions are needed: the view must be ready, the tab must be visible, and no
		// earlier request may have been made.
		if (!getUserVisibleHint() || !viewReady || dataRequested) {
			return;
		}

		//每页15条
		presenter.loadBrowseHistory(15, page, 1);

		dataRequested = true;

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// A hidden tab loads its first page here, when it first becomes visible.
		super.setUserVisibleHint(isVisibleToUser);
		loadDataIfReady();
	}


	@Override
	public void handleExtras(Bundle args) {

	}
	
	/**
	 * Each callback in this group first ends any refresh or load-more animation and then defers to
	 * the base class.
	 */
	@Override
	public void onLoading() {
		
		pBrowseHistoryNewsListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onLoading();
		
	}
	
	@Override
	public void onNetworkError() {
		
		pBrowseHistoryNewsListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onNetworkError();
		
	}
	
	@Override
	public void onComplete2() {
		
		pBrowseHistoryNewsListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onComplete2();
		
	}
	
	@Override
	public void onFailure2(int errorCode, String errorString, String errorMessage) {
		
		pBrowseHistoryNewsListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onFailure2(errorCode, errorString, errorMessage);
		
	}
	
	
	//添加数据
	public final void addItems(@NonNull List<BrowseHistoryNewsDTO> list) {
		
		// Results that arrive before initList has created the list are discarded.
		if (dataList == null) {
			
			return;
		}
		
		// Refresh clears the rows before adding, the other two modes append, and any other mode
		// adds nothing.
		if (loadMode == 1
		||	loadMode == 2
		||	loadMode == 0) {
			
			if (loadMode == 1) {
				
				dataList.clear();
				
			}
			
			dataList.addAll(list);
			
		}
		
	}
	
	
	//浏览历史新闻列表
	@Override
	public void showNewsHistory(List<BrowseHistoryNewsDTO> list) {
		
		addItems(list);
		
		adapter.notifyDataSetChanged();

		if (loadMode == 1 
		||	loadMode == 2) {
			
			if (loadMode == 1) {
				
				pBrowseHistoryNewsListRefreshCrv.setEnableLoadmore(true);
				
			}
			
			if (loadMode == 2) {

				// Fewer than 15 items means there are no more pages. For example, a full 15 move
				// page from 1 to 2, while 4 items keep page at 1 and turn load-more off.
				if (list.size() < 15) {
					
					pBrowseHistoryNewsListRefreshCrv.setEnableLoadmore(false);
					
				} else {
					
					page++;
					
					pBrowseHistoryNewsListRefreshCrv.setEnableLoadmore(true);
					
				}
				
			}
			
			pBrowseHistoryNewsListRefreshCrv.finishRefreshAndLoadMore();
			
		}
		
	}
	
	
	@Override
	public void showNewsHistoryEmpty() {
		
		// Shows a deletion success toast, removes the selected rows and posts
		// browse_history_delete_complete.
		showToast("删除成功");

		adapter.deleteSelected();
		EventBus.getDefault().post("browse_history_delete_complete");
		
	}

}
