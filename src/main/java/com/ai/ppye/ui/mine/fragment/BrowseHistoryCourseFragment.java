/*
 * Shows one tab of browse history as a paged list of courses that the presenter fetches 15 at a
 * time with type 2. Results arrive in showCourseHistory, which appends to or replaces the shared
 * dataList depending on loadMode. The first request waits until initData3 has built the list and
 * adapter and the tab is visible, and dataRequested stops that request from repeating. String
 * events on the EventBus, received only between onStart and onStop, move the adapter in and out of
 * edit mode, change the selection and send the selected history ids for deletion.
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
import com.ai.ppye.adapter.BrowseHistoryCourseListAdapter;
import com.ai.ppye.dto.BrowseHistoryCourseDTO;
import com.ai.ppye.presenter.BrowseHistoryCoursePresenter;
import com.ai.ppye.view.BrowseHistoryCourseView;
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

public class BrowseHistoryCourseFragment extends MBaseFragment<BrowseHistoryCoursePresenter> implements BrowseHistoryCourseView {
	
	//有内容的列表
	@BindView(R.id.rv_refresh_single_list_layout_list)
	public RecyclerView pBrowseHistoryCourseListRv;
	
	@BindView(R.id.crv_refresh_single_list_layout_refresh)
	public CoustomRefreshView pBrowseHistoryCourseListRefreshCrv;
	
	// 0：首次加载，1：刷新，2：加载更多
	public int loadMode = 0;
	/**
	 * Holds the last page merged into the list. Load-more asks for page + 1, and only a full page
	 * advances this field, so a short page leaves it unchanged.
	 */
	public int page = 1;
	public BrowseHistoryCourseListAdapter adapter;
	public List<BrowseHistoryCourseDTO> dataList; // 数据源

	//请求网络页面
	public boolean viewReady;
	/**
	 * Set once the first page has been requested. Later visibility changes therefore do not
	 * reload, and the edit-mode events touch the adapter only after this point.
	 */
	public boolean dataRequested;
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_browse_history_course;
	}
	
	@Override
	public void initListener() {
		
		//浏览历史课程刷新&更多
		pBrowseHistoryCourseListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
			
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				
				super.onLoadMore(refreshLayout);
				
				// The mode is stored before the request so that showCourseHistory appends the
				// result and checks for more pages. For example, with page at 1 this asks for page
				// 2, and page stays 1 until a full 15 items come back.
				loadMode = 2;
				int thePage = page + 1;
				
				presenter.loadBrowseHistory(15, thePage, 2);
				
			}
	
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				
				super.onRefresh(refreshLayout);
				
				// Refresh resets to page 1, and showCourseHistory then clears the old rows before
				// adding the new ones.
				loadMode = 1;
				page = 1;
				
				presenter.loadBrowseHistory(15, page, 2);
				
			}
	
		});
		
		adapter.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(View view, int position) {

				// Taps toggle selection only on rows whose view type is 1. Other rows ignore the
				// tap.
				if (adapter.getItemViewType(position) == 1) {
					
					adapter.toggleSelect(position);
					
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

			adapter.setViewType(1);
			
			if (dataRequested) {
				
				adapter.notifyDataSetChanged();
				
			}
			
			
		} else if (event.equals("BrowseHistoryExitEditStatus")) {
			
			adapter.setViewType(0);
			
			if (dataRequested) {
				
				adapter.clearSelection();
				
			}
			
		} else if (event.equals("browse_history_select_all")) {
			
			adapter.selectAll();
			
		} else if (event.equals("browse_history_remove_all")) {
			
			adapter.clearSelection();
			
		} else if (event.equals("browse_history_delete")) {

			// Each entry's value is copied into the array in key order. For example, two selected
			// rows give a Long[2] that is sent in one delete request.
			LongSparseArray<Long> selectedArray = adapter.getSelectedArray();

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

			// On success, showCourseHistoryEmpty removes the selected rows and announces the
			// deletion.
			showLoading();
			presenter.deleteBrowseHistory(historyIdArray);

		}

	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Because registration lasts only from onStart to onStop, events posted while the fragment
		// is stopped are never delivered to it.
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
	
	public final void initList() {
		
		// The list is created once, before the first load. initRecyclerView hands this same
		// instance to the adapter, so later adds and clears appear after notifyDataSetChanged.
		if (dataList == null && loadMode == 0) {
			
			dataList = new ArrayList<>();
		}
		
	}
	
	/** 初始化RecyclerView */
	public final void initRecyclerView() {
		
		// This must follow initList, or the adapter receives a null list.
		adapter = new BrowseHistoryCourseListAdapter(activity, dataList);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		pBrowseHistoryCourseListRv.setLayoutManager(linearLayoutManager);
		pBrowseHistoryCourseListRv.setAdapter(adapter);
		
	}
	
	@Override
	public void initData3(Bundle savedInstanceState) {
		
		initList();
		initRecyclerView();
		
		// viewReady is set only after the adapter exists, so a request started from
		// setUserVisibleHint cannot deliver results before the adapter is built.
		viewReady = true;
		loadDataIfReady();
		
	}
	
	/** 加载数据 */
	public final void loadDataIfReady() {
		
		// setUserVisibleHint can fire before the view is ready, and once the first request has
		// been made, visibility changes must not fetch again.
		if (!getUserVisibleHint() || !viewReady || dataRequested) {
			return;
		}
		
		//每页15条
		presenter.loadBrowseHistory(15, page, 2);
		dataRequested = true;
		
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Lets a tab that was created hidden load its first page when it becomes visible.
		super.setUserVisibleHint(isVisibleToUser);
		loadDataIfReady();
	}

	@Override
	public void handleExtras(Bundle args) {
	}
	
	/**
	 * This override and the three below all stop any running refresh or load-more indicator before
	 * handing the state to the base class.
	 */
	@Override
	public void onLoading() {
		
		pBrowseHistoryCourseListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onLoading();
		
	}
	
	@Override
	public void onNetworkError() {
		
		pBrowseHistoryCourseListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onNetworkError();
		
	}
	
	@Override
	public void onComplete2() {
		
		pBrowseHistoryCourseListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onComplete2();
		
	}
	
	@Override
	public void onFailure2(int errorCode, String errorString, String errorMessage) {
		
		pBrowseHistoryCourseListRefreshCrv.finishRefreshAndLoadMore();
		
		super.onFailure2(errorCode, errorString, errorMessage);
		
	}
	
	
	//添加数据
	public final void addItems(@NonNull List<BrowseHistoryCourseDTO> list) {

		// If initList has not run yet, the results are dropped.
		if (dataList == null) {
			return;
		}

		// All three modes add items, and only refresh replaces the existing rows. Any other
		// loadMode value adds nothing.
		if (loadMode == 1
		||	loadMode == 2
		||	loadMode == 0) {
			if (loadMode == 1) {
				dataList.clear();
			}
			dataList.addAll(list);
		}
	}
	
	
	//浏览历史课程列表
	@Override
	public void showCourseHistory(List<BrowseHistoryCourseDTO> list) {
		
		addItems(list);
		
		adapter.notifyDataSetChanged();
		
		// A first load (mode 0) leaves the load-more setting and the indicator as they are.
		if (loadMode == 1 
		||	loadMode == 2) {
			
			if (loadMode == 1) {
				
				pBrowseHistoryCourseListRefreshCrv.setEnableLoadmore(true);
				
			}
			
			if (loadMode == 2) {
				
				// A page shorter than 15 is treated as the last one. For example, 15 items from
				// page 2 set page to 2, while 7 items leave page at 1 and turn load-more off.
				if (list.size() < 15) {
					
					pBrowseHistoryCourseListRefreshCrv.setEnableLoadmore(false);
					
				} else {
					
					page++;
					
					pBrowseHistoryCourseListRefreshCrv.setEnableLoadmore(true);
					
				}
				
			}
			
			pBrowseHistoryCourseListRefreshCrv.finishRefreshAndLoadMore();
			
		}
		
	}
	
	
	@Override
	public void showCourseHistoryEmpty() {
		
		// Removes the selected rows from the adapter and posts browse_history_delete_complete for
		// other subscribers.
		showToast("删除成功");
		
		adapter.deleteSelected();
		EventBus.getDefault().post("browse_history_delete_complete");
		
	}
	
}
