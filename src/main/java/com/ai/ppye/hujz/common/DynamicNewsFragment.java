/*
 * Paged list of the user's collected items, built on CommonLazyPageListFragment with a linear
 * layout. listType is read in restoreState under the class name of DynamicNewsArgumentKey and
 * chooses which collection type code createDataSource sends.
 */
package com.ai.ppye.hujz.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.hujz.adapter.DynamicNewsListAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.CollectionItem;
import unnamed.ListUtils;
import io.reactivex.Observable;

public class DynamicNewsFragment extends CommonLazyPageListFragment<DynamicNewsListAdapter, CollectionItem> {
  public int listType;

  @Override
  public void restoreState(@Nullable Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    // The bundle must hold the list type under this key; 2 and 1 are the values createDataSource
    // handles.
    listType = savedInstanceState.getInt(DynamicNewsArgumentKey.class.getName());
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext());
  }

  @NonNull
  @Override
  public Observable<List<CollectionItem>> createDataSource() {
    // Both list types use the collection endpoint with different type codes, and each page is
    // converted to CollectionItem.
    if (listType == 2) {
      // pageIndex and pageSize are read each time a source is built, so a refresh or load more
      // asks for the page the template has just set.
      return apiHelper.myCollection(pageIndex, pageSize, 1).map(item -> ListUtils.convert(item, CollectionItem.class));
    }

    if (listType == 1) {
      return apiHelper.myCollection(pageIndex, pageSize, 4).map(item -> ListUtils.convert(item, CollectionItem.class));
    }

    return null;
  }

  @Override
  public DynamicNewsListAdapter createAdapter(List<CollectionItem> data) {
    return new DynamicNewsListAdapter(data);
  }

  @Override
  public void onDebouncingClick(@NonNull View v) {
  }

  /**
   * Only the class name of this annotation is used, as a bundle key.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface DynamicNewsArgumentKey {

  }
}
