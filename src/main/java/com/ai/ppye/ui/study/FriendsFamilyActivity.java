/*
 * Shows the friends and family of the baby whose id is stored in shared preferences, with the
 * baby's avatar and name above a list. initData2 reads the id, starts the first load through the
 * presenter and registers on EventBus. The presenter answers through showBabyFamily or one of the
 * failure callbacks. loadStage decides how each answer is shown: stage 0 uses the state layout's
 * loading and content views, and stage 1, set by a pull-to-refresh, updates the list in place.
 * Tapping a row's action button stores its position, and later bus events replace or remove the
 * row at that position.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.FriendsFamilyListAdapter;
import com.ai.ppye.dto.BabyFamilyDTO;
import com.ai.ppye.presenter.FriendsFamilyPresenter;
import com.ai.ppye.view.FriendsFamilyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;

public class FriendsFamilyActivity
        extends MBaseActivity<FriendsFamilyPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, ResultCallback2, FriendsFamilyView {

    @BindView(R.id.btn_friends_family_invite)
    public BGButton pBtnFriendsFamilyBabyInvite;
    @BindView(R.id.civ_friends_family_baby_avatar)
    public CircleImageView pCivFriendsFamilyBabyAvatar;
    @BindView(R.id.tv_friends_family_baby_name)
    public TextView pTvFriendsFamilyBabyName;
    @BindView(R.id.tv_friends_family_baby)
    public TextView pTvFriendsFamilyBaby;
    @BindView(R.id.srl_friends_family_list_refresh)
    public SmartRefreshLayout pSrlFriendsFamilyListRefresh;
    @BindView(R.id.rv_friends_family_list)
    public RecyclerView pRvFriendsFamilyList;

    /**
     * Read once in initData2, then sent with every load and passed to the permission editor.
     */
    public long babyId;
    // 0: first load through the state layout, 1: pull-to-refresh
    public int loadStage = 0;
    /**
     * Position of the last row whose child was clicked. Both bus handlers act on this index, so it
     * must still point at the same row when the event arrives.
     */
    public int clickedPosition;

    /**
     * Stays null until the first load that returns data. The bus handlers and the divider use it
     * without a null check.
     */
    public FriendsFamilyListAdapter listAdapter;

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_family;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("亲友团");
        // The cast and unboxing need a Long stored under this key; a missing value would throw
        // NullPointerException here.
        babyId = (Long) SpUtils.get("main_baby_id");
        reloadData();
        // This guard avoids a second register call, which EventBus rejects with an exception for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onComplete2() {
        if (loadStage == 0) {
            super.onComplete2();
        }
        if (loadStage == 1) {
            showToast("连接服务器异常");
            pSrlFriendsFamilyListRefresh.h(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (loadStage == 0) {
            super.onNetworkError();
        }
        if (loadStage == 1) {
            showToast("网络异常");
            pSrlFriendsFamilyListRefresh.h(false);
        }
    }

    /**
     * Builds the list from scratch. It makes a new layout manager and adapter, turns load-more off
     * so the adapter never asks for more pages, and sets this activity as the child-click listener
     * so the row buttons reach onItemChildClick.
     */
    public final void setupRecyclerView(List<BabyFamilyDTO.BabyFamilyListBean> list) {
        pRvFriendsFamilyList.setLayoutManager(new LinearLayoutManager(activity));
        listAdapter = new FriendsFamilyListAdapter(list);
        listAdapter.setEnableLoadMore(false);
        pSrlFriendsFamilyListRefresh.j(false);
        pRvFriendsFamilyList.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(this);
        pRvFriendsFamilyList.addItemDecoration(new FamilyDividerDecoration(activity));
    }

    public class FamilyDividerDecoration extends Y_DividerItemDecoration {

        public FamilyDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            // every item except the last one gets a bottom line
            if (position != listAdapter.getData().size() - 1) {
                // Example: with three rows, positions 0 and 1 get the bottom line and position 2
                // gets an empty divider. The size is read on each call, so after a removal the new
                // last row loses its line.
                Y_DividerBuilder builder = new Y_DividerBuilder();
                builder.setBottomSideLine(true, 0, 1f, 0f, 0f);
                return builder.create();
            }
            return new Y_DividerBuilder().create();
        }
    }

    @Override
    public void initListener() {
        pSrlFriendsFamilyListRefresh.a(this);
    }

    @Override
    public void onRetry2() {
        reloadData();
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig config) {
        // The stage must be set before reloadData, which reads it to skip the full-screen loading
        // view. Nothing sets it back to 0, so later retries and failures are also handled as
        // refreshes.
        loadStage = 1;
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyFriendsFamilyListItemChanged(BabyFamilyDTO.BabyFamilyListBean babyFamilyListBean) {
        // Replaces the row at clickedPosition with the edited member sent over the bus.
        listAdapter.setData(clickedPosition, babyFamilyListBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyFriendsFamilyListItemDelete(String event) {
        // Only this exact string removes a row; other String events on the bus are ignored.
        if (event.equals("notifyFriendsFamilyListItemDelete")) {
            listAdapter.remove(clickedPosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored before the id check, so a click on any row child updates the
        // index the bus handlers use.
        clickedPosition = position;
        switch (view.getId()) {
            case R.id.btn_friends_family_action:
                // Passes the baby id and the clicked member bean to the editor.
                EditFriendsFamilyPermissionActivity.start(babyId, listAdapter.getData().get(position));
                break;
        }
    }

    @OnClick(R.id.btn_friends_family_invite)
    public void onViewClicked() {
        InvitationCardActivity.start();
    }

    public final void reloadData() {
        // Stage 1 skips the loading view, so the current list stays on screen during a refresh.
        if (loadStage == 0) {
            stateLayoutManager.showLoading();
        }
        presenter.loadFriendsFamily(babyId);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void onFailure2(int code, String msg, String detail) {
        super.onFailure2(code, msg, detail);
        // The base handling runs in both stages. A refresh also makes the same refresh-layout call
        // with false that the other failure paths make.
        if (loadStage == 1) {
            pSrlFriendsFamilyListRefresh.h(false);
        }
    }

    @Override
    public void onLoading() {
        if (loadStage == 0) {
            super.onLoading();
        }
        if (loadStage == 1) {
            showToast("数据异常");
            pSrlFriendsFamilyListRefresh.h(false);
        }
    }

    @Override
    public void showBabyFamily(BabyFamilyDTO babyFamilyDTO) {
        // A null result leaves the header and list unchanged but still finishes the stage below,
        // so stage 0 leaves the loading view in either case.
        if (babyFamilyDTO != null) {
            ImageLoader2.load(babyFamilyDTO.getBabyAvatar(), pCivFriendsFamilyBabyAvatar, -1);
            pTvFriendsFamilyBabyName.setText(babyFamilyDTO.getBabyName());
            pTvFriendsFamilyBaby.setText(babyFamilyDTO.getBabyName() + "的亲友");

            // Stage 0, or any load before the adapter exists, builds the adapter and the divider;
            // stage 1 reuses them through setNewData.
            if (loadStage == 0 || listAdapter == null) {
                setupRecyclerView(babyFamilyDTO.getBabyFamilyList());
            } else if (loadStage == 1) {
                listAdapter.setNewData(babyFamilyDTO.getBabyFamilyList());
            }
        }
        if (loadStage == 0) {
            stateLayoutManager.showContent();
        }
        if (loadStage == 1) {
            pSrlFriendsFamilyListRefresh.h(true);
        }
    }
}
