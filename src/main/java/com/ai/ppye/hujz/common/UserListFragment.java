/*
 * One paged user list fragment that serves four variants chosen by listType. Types 1 to 3 page
 * through the fans endpoint for the stored user id, with fansType equal to listType. Type 4 pages
 * through a user search whose keyword comes from a LiveEventBus event. It must be hosted in
 * InvitationAnswerActivity, since it reports selection state there after every load and checkbox
 * tap. Row child clicks toggle following, update that selection, or open a user's home page.
 */
package com.ai.ppye.hujz.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.hujz.adapter.UserListAdapter;
import com.ai.ppye.hujz.http.api.dto.FansList;
import com.ai.ppye.hujz.http.api.dto.UserList;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.hujz.http.response.NoDataHttpResponse;
import com.ai.ppye.ui.message.activity.InvitationAnswerActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ObservableSubscriber;
import unnamed.RxLifecycleBinder;
import io.reactivex.Observable;
import unnamed.SpUtils;
import unnamed.UserItem;
import io.reactivex.subjects.PublishSubject;
import unnamed.LoginHelper;
import unnamed.BroadcastActions;
import io.reactivex.functions.Consumer;
import unnamed.ObjectUtils;
import unnamed.DefaultErrorHandler;

public class UserListFragment extends CommonLazyPageListFragment<UserListAdapter, UserItem> {
  public int listType;
  public long userId;
  public String keyword;
  public int fansType;

  public static UserListFragment newInstance(int listType) {
    Bundle arguments = new Bundle();
    // Stored under the same key that restoreState reads back.
    arguments.putInt(UserListArgumentKey.class.getName(), listType);

    UserListFragment fragment = new UserListFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void restoreState(@Nullable Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    listType = savedInstanceState.getInt(UserListArgumentKey.class.getName());
    // The current user's id, or -1 when none is stored; types 1 to 3 send it to fansList.
    userId = SpUtils.get("USER_ID", Long.valueOf(-1L)).longValue();

    if (listType == 4) {
      // Each search event is debounced by 500 ms, so several quick keystrokes trigger one load
      // with only the last keyword. State 1 makes onLazyLoad reset to page 1 and show the loading
      // view.
      PublishSubject subject = PublishSubject.create();
      ((ObservableSubscriber) subject.debounce(500, TimeUnit.MILLISECONDS)
          .as(RxLifecycleBinder.bindUntilDestroyDeferred(this)))
          .subscribeOnNext((Consumer<String>) value -> {
            keyword = value;
            lazyState = 1;
            onLazyLoad();
          });

      // A null keyword is sent as an empty string; the observer and the debounced subscription are
      // both tied to this fragment's lifecycle.
      LiveEventBus.get().with(BroadcastActions.userListSearchAction, String.class)
          .observe(this, keyword -> subject.onNext(ObjectUtils.getOrDefault(keyword, "")));
    }
  }

  @Override
  public void onDataLoaded() {
    // Runs after each successful page in search mode, load more included, so the host's select-all
    // and count go back to false and 0 every time.
    if (listType == 4) {
      ((InvitationAnswerActivity) hostActivity).setSelectAll(false);
      ((InvitationAnswerActivity) hostActivity).updateConfirmText(0);
    }
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext());
  }

  @NonNull
  @Override
  public Observable<List<UserItem>> createDataSource() {
    // fansType mirrors listType for 1 to 3 and is left as it was for type 4, which does not use
    // it.
    if (listType == 1) {
      fansType = 1;
    }

    if (listType == 2) {
      fansType = 2;
    }

    if (listType == 3) {
      fansType = 3;
    }

    if (listType == 4) {
      return apiHelper.showUserList(keyword, pageIndex, pageSize);
    } else {
      return apiHelper.fansList(userId, fansType, pageIndex, pageSize);
    }
  }

  @Override
  public void setupList() {
    super.setupList();
    adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
      if (view.getId() == com.ai.ppye.R.id.tv_user_list_focus) {
        FansList entity = adapter.getData().get(position).getFansList();

        // A missing follow state counts as 1, so the tap sends becomeFans, while 2 sends
        // cancelFans. On success only the tapped row's follow state is updated; errors go to the
        // default handler.
        int state = ObjectUtils.getOrDefault(entity.getIsSupport(), 1);
        long userId = ObjectUtils.getOrDefault(entity.getUserId(), 0L);
        Observable<NoDataHttpResponse> focusCall = null;

        if (state == 2) {
          focusCall = apiHelper.cancelFans(userId);
        }

        if (state == 1) {
          focusCall = apiHelper.becomeFans(userId);
        }

        apiHelper.wrapDialogLoading(this, focusCall)
            .subscribeOnNextError(
                ret -> adapter.updateFocusState(this.recyclerView, position),
                DefaultErrorHandler.INSTANCE);
      }

      // The host's select-all and confirm count are recomputed from the adapter after each
      // checkbox tap.
      if (view.getId() == com.ai.ppye.R.id.cb_user_list_choose) {
        ((InvitationAnswerActivity) hostActivity).setSelectAll(isSelectAll());
        ((InvitationAnswerActivity) hostActivity).updateConfirmText(getSelectedCount());
      }

      if (view.getId() == com.ai.ppye.R.id.stv_user_list) {
        FansList fansEntity = adapter.getData().get(position).getFansList();
        UserList userEntity = adapter.getData().get(position).getUserList();

        long fansUserId = 0;
        if (ObjectUtils.isNotEmpty(fansEntity)) {
          fansUserId = fansEntity.getUserId();
        }

        long userId = 0;
        if (ObjectUtils.isNotEmpty(userEntity)) {
          userId = userEntity.getUserId();
        }

        // The search entry's id is used when present, else the fans entry's id, else 0. For
        // example, a row with only fans data for user 42 opens 42.
        long finalUserId = ObjectUtils.isNotEmpty(userEntity) ? userId : fansUserId;
        LoginHelper.openUserHomePage(finalUserId);
      }
    });
  }

  public void disableLoadMore() {
    // Passes false to the adapter's setAllSelected; enableLoadMore below passes true.
    adapter.setAllSelected(false);
  }

  public void enableLoadMore() {
    adapter.setAllSelected(true);
  }

  public int getSelectedCount() {
    return adapter.getSelectedCount();
  }

  public List<Long> getSelectedUsers() {
    return adapter.getSelectedUserIds();
  }

  public boolean isSelectAll() {
    return adapter.isAllSelected();
  }

  @Override
  public UserListAdapter createAdapter(List<UserItem> data) {
    return new UserListAdapter(com.ai.ppye.R.layout.common_user_list, data);
  }

  @Override
  public void onDebouncingClick(@NonNull View v) {

  }

  public static void ignoreError(OnErrorImpl onError) {

  }

  /**
   * Only the class name is used, as the bundle key in newInstance and restoreState.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface UserListArgumentKey {
  }
}
