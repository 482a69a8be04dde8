/*
 * Lists the relatives of an album person so that several can be selected and deleted. loadMode
 * records why the last request was made: 0 for the first load, 1 for a pull refresh, 2 for a
 * delete. Every result and error callback branches on it: the first load uses the full-screen
 * state layout, while the other modes show toasts, and refreshes also end the refresh header.
 * Selection is stored on each AlbumPowDTO item. The item check boxes and the select-all box keep
 * the bottom bar in step with it. A finished delete posts an album-settings refresh event.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.DeleteRelativeListAdapter;
import com.ai.ppye.dto.AlbumPowDTO;
import com.ai.ppye.presenter.DeleteRelativePresenter;
import com.ai.ppye.view.DeleteRelativeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshLayoutConfig;
import unnamed.RefreshActions;
import unnamed.ResultCallback2;

public class DeleteRelativeActivity extends MBaseActivity<DeleteRelativePresenter> implements DeleteRelativeView, ResultCallback2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_delete_relative_bottom_bar)
    public RelativeLayout pRlDeleteRelativeBottomBar;
    @BindView(R.id.srl_delete_relative_refresh)
    public SmartRefreshLayout pSrlDeleteRelativeRefresh;
    @BindView(R.id.cb_delete_relative_select_all)
    public CheckBox pCbDeleteRelativeSelectAll;
    @BindView(R.id.gbtn_delete_relative_delete)
    public BGButton pGbtnDeleteRelativeDelete;
    @BindView(R.id.rv_delete_relative_list)
    public RecyclerView pRvDeleteRelativeList;
    public long albumPersonId;
    public DeleteRelativeListAdapter adapter;

    // 0 首次加载，1 下拉刷新，2 删除
    public int loadMode = 0;

    /**
     * The key must match the one read in handleExtras.
     */
    public static void start(long albumPersonId) {
        Bundle data = new Bundle();
        data.putLong("albumPersonId", albumPersonId);
        ActivityNavigator.startActivity(data, DeleteRelativeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_relative;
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
    public void handleExtras(Bundle data) {
        albumPersonId = data.getLong("albumPersonId");
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("亲友");
        initRecyclerView();
        loadData();
    }

    @Override
    public void initListener() {
        pSrlDeleteRelativeRefresh.a(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetry2() {
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cb_friend_layout_select) {
            boolean selected = ((CheckBox) view).isChecked();
            List<AlbumPowDTO> data = this.adapter.getData();
            data.get(position).setSelected(selected);
            updateBottomBar();
        }
    }

    public final void initRecyclerView() {
        pRvDeleteRelativeList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DeleteRelativeListAdapter();
        adapter.setEnableLoadMore(false);//不处理上拉加载更多
        pRvDeleteRelativeList.setAdapter(adapter);
        pSrlDeleteRelativeRefresh.j(false);
    }

    public final void loadData() {
        // Only the first load shows the full-screen loading state; a refresh relies on the
        // pull-down header.
        if (loadMode == 0)
            stateLayoutManager.showLoading();
        presenter.loadOtherRelatives(albumPersonId);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig state) {
        // Switching to mode 1 before loading makes later failures end the refresh header and show
        // a toast instead of replacing the list with the error state.
        loadMode = 1;
        loadData();
    }

    @Override
    public void showDeletableRelatives(List<AlbumPowDTO> data) {
        if (loadMode == 0 || loadMode == 1)
            adapter.setNewData(data);
        if (loadMode == 0)
            stateLayoutManager.showContent();
        if (loadMode == 1)
            pSrlDeleteRelativeRefresh.h(true);
    }

    @OnClick({R.id.cb_delete_relative_select_all, R.id.gbtn_delete_relative_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_delete_relative_select_all:
                boolean checked = ((CheckBox) view).isChecked();
                adapter.setAllSelected(checked);
                break;
            case R.id.gbtn_delete_relative_delete:
                // The mode is set before the confirmation popup appears, so callbacks from the
                // delete request take the toast path.
                loadMode = 2;
                new XPopup.Builder(activity).a("提示", "确认删除用户？",
                        () -> deleteSelected()).r();
                break;
        }
    }

    /**
     * Sends the ids of all selected items in one request.
     */
    public final void deleteSelected() {
        showLoading();
        presenter.deleteRelatives(adapter.getSelectedPowIds());
    }

    @Override
    public void showDeleteDone() {
        pCbDeleteRelativeSelectAll.setChecked(false);
        pSrlDeleteRelativeRefresh.a();
        EventBus.getDefault().post(RefreshActions.albumSettingRefreshAction);
    }

    /**
     * The bar is visible while at least one item is selected. The select-all box is checked only
     * when the adapter reports every item selected.
     */
    public final void updateBottomBar() {
        pRlDeleteRelativeBottomBar.setVisibility(adapter.hasSelected() ? View.VISIBLE : View.GONE);
        pCbDeleteRelativeSelectAll.setChecked(adapter.isAllSelected());
    }

    @Override
    public void onLoading() {
        if (loadMode == 0) {
            super.onLoading();
        }
        if (loadMode != 0) {
            showToast("数据异常");
        }
        if (loadMode == 1) {
            pSrlDeleteRelativeRefresh.h(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (loadMode == 0) {
            super.onNetworkError();
        }
        if (loadMode != 0) {
            showToast("网络异常");
        }
        if (loadMode == 1) {
            pSrlDeleteRelativeRefresh.h(false);
        }
    }

    @Override
    public void onFailure2(int code, String message, String rawJson) {
        if (loadMode == 0) {
            super.showErrorState();
        }
        if (loadMode != 0) {
            super.onFailure2(code, message, rawJson);
        }
        if (loadMode == 1) {
            pSrlDeleteRelativeRefresh.h(false);
        }
    }

    @Override
    public void onComplete2() {
        if (loadMode == 0) {
            super.onComplete2();
        }
        if (loadMode != 0) {
            showToast("连接服务器异常");
        }
        if (loadMode == 1) {
            pSrlDeleteRelativeRefresh.h(false);
        }
    }
}
