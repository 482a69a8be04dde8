package com.ai.ppye.hujz.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.base.BaseLazyFragment;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.RxLifecycleBinder;
import io.reactivex.Observable;
import unnamed.PlaybackCallback;
import unnamed.ResultCallback2;
import io.reactivex.functions.Consumer;

/**
 * 分页加载列表模板
 */
public abstract class CommonLazyPageListFragment<AD extends BaseQuickAdapter<ENTITY, BaseViewHolder>, ENTITY> extends BaseLazyFragment implements Consumer<List<ENTITY>> {
  /**
   * Data
   */
  public int pageIndex = 1;
  /**
   * Page length sent with every request; a response shorter than this is treated as the last page.
   */
  public int pageSize = 10;
  public ApiHelper apiHelper = ApiHelper.getInstance();

  public boolean refreshEnabled = true;
  public boolean loadMoreEnabled = true;

  /**
   * View
   */
  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public AD adapter;

  /**
   * Create layout manager
   *
   * @return The recycler view's layout manager
   */
  public abstract RecyclerView.LayoutManager createLayoutManager();

  /**
   * Create data source
   *
   * @return The api call of data source
   */
  @NonNull
  public abstract Observable<List<ENTITY>> createDataSource();

  @Override
  public int getLayoutId() {
    return R.layout.common_refresh_list;
  }

  @Override
  public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {
    refreshLayout = (SmartRefreshLayout) findView(R.id.srl_common_refresh_list);
    recyclerView = (RecyclerView) findView(R.id.rv_common_refresh_list);
    setupList();
  }

  @Override
  public void restoreState(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void setListeners() {
  }

  public void setRefreshEnabled(boolean refreshEnabled) {
    this.refreshEnabled = refreshEnabled;
  }

  public void setLoadMoreEnabled(boolean loadMoreEnabled) {
    this.loadMoreEnabled = loadMoreEnabled;
  }

  /**
   * The request path depends on lazyState, so callers must set lazyState before calling this.
   */
  @Override
  public void onLazyLoad() {
    // States 1 and 4 load behind the loading view, 2 is pull-to-refresh, 3 is load more
    if (lazyState == 1 || lazyState == 4) {
      // A full load (a first or new search, a retry, a return to the page) starts again from page 1.
      pageIndex = 1;
      apiHelper.wrapLoading(this, createDataSource())
          .subscribeOnNextError(this, createErrorHandler());
    } else {
      // Refresh and load-more skip the loading wrapper and are bound only to the fragment's
      // destroy lifecycle.
      createDataSource()
          .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
          .subscribeOnNextError(this, createErrorHandler());
    }
  }

  @NonNull
  public OnError createErrorHandler() {
    return this::handleError;
  }

  /**
   * Applies one page according to lazyState and then resets it to 0. Any other lazyState value
   * only reaches onDataLoaded.
   */
  @Override
  public void accept(List<ENTITY> response) {
    if (lazyState == 1 || lazyState == 4) {
      adapter.setNewData(response);

      // Fewer items than pageSize means there is no further page, e.g. 7 items with a pageSize of
      // 10; a full page lets load-more go on again after an earlier shorter list.
      refreshLayout.k(response.size() < pageSize);

      showSuccessState();
    }

    if (lazyState == 2) {
      adapter.setNewData(response);

      if (response.size() < pageSize) {
        refreshLayout.e();
      } else {
        refreshLayout.d();
        refreshLayout.j(true);
      }

      showSuccessState();
    }

    if (lazyState == 3) {
      // Load-more appends instead of replacing, so pageIndex must already point at the next page.
      adapter.addData(response);

      if (response.size() < pageSize) {
        refreshLayout.c();
      } else {
        refreshLayout.b();
      }
    }

    lazyState = 0;

    onDataLoaded();
  }

  /**
   * Runs from bindViews, so refreshEnabled and loadMoreEnabled are read once here. The setters
   * only take effect when called before the views are bound.
   */
  public void setupList() {
    adapter = createAdapter(new ArrayList<>());
    // The adapter's own load-more is off; paging is driven by the PlaybackCallback registered
    // below.
    adapter.setEnableLoadMore(false);
    recyclerView.setLayoutManager(createLayoutManager());
    recyclerView.setAdapter(adapter);

    refreshLayout.c(refreshEnabled);
    refreshLayout.j(loadMoreEnabled);

    if (refreshEnabled) {
      refreshLayout.a((ResultCallback2) layout -> {
        // A refresh restarts from the first page, so later load-more calls count up from 1 again.
        pageIndex = 1;
        lazyState = 2;
        refreshLayout.j(false);
        onLazyLoad();
      });
    }
    if (loadMoreEnabled) {
      refreshLayout.a((PlaybackCallback) layout -> {
        // Incremented before the request so createDataSource reads the next page, e.g. 1 becomes
        // 2.
        pageIndex++;
        lazyState = 3;
        onLazyLoad();
      });
    }
  }

  public void handleError(OnErrorImpl onError) {
    if (lazyState == 1 || lazyState == 4) {
      showErrorState();
    }

    if (lazyState == 2) {
      refreshLayout.d();
    }

    if (lazyState == 3) {
      pageIndex--;
      refreshLayout.b();
    }

    // Reset on failure too, so the next load is not handled as a leftover refresh or load-more.
    lazyState = 0;
  }

  public void onDataLoaded() {
  }

  public abstract AD createAdapter(List<ENTITY> data);
}
