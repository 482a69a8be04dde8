/*
 * Template for a screen that loads one object, not a list, and lets the user pull to refresh it.
 * The subclass's layout is placed inside a shared refresh layout. A load in state 1 or 4 runs
 * behind the loading view, while a pull sets state 2 and loads without it. Success and failure
 * both set lazyState back to 0, and the loaded value is handed to onDataReceived.
 */
package com.ai.ppye.hujz.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ai.ppye.R;
import com.ai.ppye.hujz.base.BaseLazyFragment;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.RxLifecycleBinder;
import io.reactivex.Observable;
import unnamed.ResultCallback2;
import io.reactivex.functions.Consumer;

public abstract class CommonLazyRefreshFragment<DATA> extends BaseLazyFragment implements Consumer<DATA> {
  /**
   * Data
   */
  public ApiHelper apiHelper = ApiHelper.getInstance();

  /**
   * View
   */
  public SmartRefreshLayout refreshLayout;

  /**
   * Create data source
   *
   * @return The api call of data source
   */
  @NonNull
  public abstract Observable<DATA> createDataSource();

  @Override
  public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {
    refreshLayout = (SmartRefreshLayout) findView(R.id.srl_common_refresh);
    refreshLayout.j(false);
    refreshLayout.a((ResultCallback2) layout -> {
      // Marks the load as pull-to-refresh, so onLazyLoad skips the loading wrapper.
      lazyState = 2;
      onLazyLoad();
    });
  }

  @Override
  public void setListeners() {
  }

  /**
   * Each call builds a fresh observable from createDataSource, so subclasses can read their
   * current fields there. Any state other than 1 or 4, including 0, takes the plain path, which is
   * bound to the fragment's destruction.
   */
  @Override
  public void onLazyLoad() {
    // States 1 and 4 load behind the loading view, 2 is pull-to-refresh
    if (lazyState == 1 || lazyState == 4) {
      apiHelper.wrapLoading(this, createDataSource())
          .subscribeOnNextError(this, createErrorHandler());
    } else {
      createDataSource()
          .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
          .subscribeOnNextError(this, createErrorHandler());
    }
  }

  @NonNull
  public OnError createErrorHandler() {
    return this::handleError;
  }

  @Override
  public void accept(DATA dto) {
    if (lazyState == 1 || lazyState == 4) {
      showSuccessState();
      if (lazyState == 4) {
        setUserVisible(false);
      }
    }

    if (lazyState == 2) {
      refreshLayout.d();
    }

    // This runs before lazyState is reset, so onDataReceived can still read the state to tell a
    // first load from a refresh.
    onDataReceived(dto);

    lazyState = 0;
  }

  @Override
  public void setContentLayout(int contentLayoutRes) {
    // The base gets the shared refresh layout, and the subclass layout is added as a child of
    // fl_refresh_content. This way srl_common_refresh, found in bindViews, wraps the subclass
    // views.
    super.setContentLayout(R.layout.common_refresh);
    FrameLayout wrapperLayout = (FrameLayout) findView(R.id.fl_refresh_content);
    LayoutInflater.from(getContext()).inflate(contentLayoutRes, wrapperLayout);
  }

  /**
   * A failed refresh keeps the content already shown; only loads in state 1 or 4 switch to the
   * error view.
   */
  public void handleError(OnErrorImpl onError) {
    if (lazyState == 1 || lazyState == 4) {
      showErrorState();
    }

    if (lazyState == 2) {
      refreshLayout.d();
    }

    lazyState = 0;
  }

  /**
   * Called with the loaded data
   *
   * @param rsp API response
   */
  public abstract void onDataReceived(DATA rsp);
}
