/*
 * Shows an album's settings as a five-column grid and acts on taps in it. launch packs the album
 * person id and the creator and default flags into extras, handleExtras reads them back, and
 * initData2 registers on EventBus, builds the grid and asks the presenter for the permissions,
 * which arrive in showAlbumMembers. The loadMode field is shared by the request, the success
 * callback and every error callback; it decides whether they drive the full-page state layout
 * (mode 0), the refresh layout (mode 1) or only toasts. Taps open a delete confirmation, the
 * relative-removal screen or a share popup, and sharing first fetches an invitation card.
 */
package com.ai.ppye.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.AlbumSettingListAdapter;
import com.ai.ppye.dto.InvitationCardDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.AlbumSettingPresenter;
import com.ai.ppye.view.AlbumSettingView;
import com.ai.ppye.widget.CommonSharePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.AlbumSectionEntity;
import org.greenrobot.eventbus.EventBus;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.ShareHelper;
import unnamed.ShareItem;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RefreshLayoutConfig;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ResultCallback2;

/**
 * 相册设置页面
 */
public class AlbumSettingActivity extends MBaseActivity<AlbumSettingPresenter> implements AlbumSettingView, ResultCallback2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.srl_album_setting_refresh)
    SmartRefreshLayout pSrlAlbumSettingRefresh;
    @BindView(R.id.rv_album_setting_list)
    RecyclerView pRvAlbumSettingList;
    /**
     * Read from the launch extras and passed unchanged to every presenter call.
     */
    private long albumPersonId;
    /**
     * creatorFlag and defaultFlag are ints read from the "isCreator" and "isDefault" extras and
     * only forwarded to loadAlbumPermissions.
     */
    private int creatorFlag;
    private int defaultFlag;

    private AlbumSettingListAdapter albumListAdapter;
    /**
     * Set in the share popup and read later in showInvitationCard, so it must be chosen before
     * requestInvitationCard answers.
     */
    private SHARE_MEDIA shareMedia;
    // 0：首次加载，1：下拉刷新，2：删除相册
    private int loadMode = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_album_setting;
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
    public void initData2(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleText2("设置");
        initRecyclerView();
        requestAlbumData();
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Keys must match the ones written in launch; Bundle returns 0 for a missing key.
        albumPersonId = extras.getLong("albumPersonId");
        creatorFlag = extras.getInt("isCreator");
        defaultFlag = extras.getInt("isDefault");
    }


    /**
     * The key names here and in handleExtras must stay the same.
     */
    public static void launch(long albumPersonId, int creatorFlag, int defaultFlag) {
        Bundle extras = new Bundle();
        extras.putLong("albumPersonId", albumPersonId);
        extras.putInt("isCreator", creatorFlag);
        extras.putInt("isDefault", defaultFlag);
        ActivityNavigator.startActivity(extras, AlbumSettingActivity.class);
    }

    /**
     * Receives every String posted on the default bus on the main thread; only the album-setting
     * refresh action is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoRefresh(String action) {
        if (ObjectUtils.equals(action, RefreshActions.albumSettingRefreshAction)) {
            pSrlAlbumSettingRefresh.a();
        }
    }

    private void initRecyclerView() {
        // Five spans per row, which getSpanSize below divides among the items.
        pRvAlbumSettingList.setLayoutManager(new GridLayoutManager(activity, 5));
        albumListAdapter = new AlbumSettingListAdapter();
        albumListAdapter.setEnableLoadMore(false);
        // Item types 1, 2 and 3 take one span each, so up to five of them share a row; any other
        // type takes all five. Example: seven type-1 items then one type-0 item give rows of five,
        // two and one.
        albumListAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                switch (albumListAdapter.getData().get(position).getItemType()) {
                    case 1:
                    case 2:
                    case 3:
                        return 1;
                    default:
                        return 5;
                }
            }
        });
        pRvAlbumSettingList.setAdapter(albumListAdapter);
        pSrlAlbumSettingRefresh.j(false);
    }

    @Override
    public void initListener() {
        pSrlAlbumSettingRefresh.a(this);
        albumListAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Only the first load shows the page's loading state; a refresh skips it.
     */
    private void requestAlbumData() {
        if (loadMode == 0) {
            stateLayoutManager.showLoading();
        }
        presenter.loadAlbumPermissions(albumPersonId, creatorFlag, defaultFlag);
    }

    @Override
    public void showAlbumMembers(List<AlbumSectionEntity> list) {
        // Modes 0 and 1 replace the whole list; in mode 2 the answer is not applied. Mode 0 then
        // shows the content, and mode 1 passes true to the refresh layout.
        if (loadMode == 0 || loadMode == 1) {
            albumListAdapter.setNewData(list);
        }
        if (loadMode == 0) {
            stateLayoutManager.showContent();
        }
        if (loadMode == 1) {
            pSrlAlbumSettingRefresh.h(true);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The action is chosen by the adapter's view type at the tapped position: 5 deletes, 3
        // removes a relative, 2 shares; any other type does nothing.
        if (adapter.getItemViewType(position) == 5) {
            //删除并且退出
            loadMode = 2;
            new XPopup.Builder(activity).a("提示", "确认删除此相册", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    deleteAlbum();
                }
            }).r();
        } else if (adapter.getItemViewType(position) == 3) {
            //删除相关人
            DeleteRelativeActivity.start(albumPersonId);
        } else if (adapter.getItemViewType(position) == 2) {
            //分享
            new XPopup.Builder(activity).a(new CommonSharePopup.Builder(activity).setItems(Arrays.asList(new ShareItem("微信", R.drawable.popup_ic_wechat), new ShareItem("朋友圈", R.drawable.popup_ic_friend), new ShareItem("QQ", R.drawable.popup_ic_qq), new ShareItem("微博", R.drawable.popup_ic_weibo))).setListener(new CommonSharePopup.OnShareItemClickListener() {
                @Override
                public void onShareItemClick(int p, ShareItem data) {
                    if (data.getName().equals("微信")) {
                        shareMedia = SHARE_MEDIA.WEIXIN;
                        openBabyAlbum();
                    } else if (data.getName().equals("朋友圈")) {
                        shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                        openBabyAlbum();
                    } else if (data.getName().equals("QQ")) {
                        shareMedia = SHARE_MEDIA.QQ;
                        openBabyAlbum();
                    }
                }
            }).build()).r();
        }
    }

    private void openBabyAlbum() {
        showLoading();
        // Falls back to -1 when no baby id is stored; the card arrives in showInvitationCard.
        Long babyId = SpUtils.get("main_baby_id", -1L);
        presenter.requestInvitationCard(babyId);
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        // The loadMode comment marks 1 as pull-to-refresh; setting it first makes the success and
        // error callbacks take the refresh branches.
        loadMode = 1;
        requestAlbumData();
    }

    @Override
    public void onRetry2() {
        // A retry keeps the current loadMode.
        requestAlbumData();
    }

    @Override
    public void onLoading() {
        // In mode 0 the base handling runs; in any other mode a toast shows instead, and mode 1
        // also passes false to the refresh layout.
        if (loadMode == 0) {
            super.onLoading();
        }
        if (loadMode != 0) {
            showToast("数据异常");
        }
        if (loadMode == 1) {
            pSrlAlbumSettingRefresh.h(false);
        }
    }

    @Override
    public void onComplete2() {
        // Same split as onLoading: base handling only on first load, a toast otherwise.
        if (loadMode == 0) {
            super.onComplete2();
        }
        if (loadMode != 0) {
            showToast("连接服务器异常");
        }
        if (loadMode == 1) {
            pSrlAlbumSettingRefresh.h(false);
        }

    }

    @Override
    public void onNetworkError() {
        // Unlike the other error callbacks, the toast appears only on first load, next to the base
        // handling.
        if (loadMode == 0) {
            super.onNetworkError();
        }

        if (loadMode == 0) {
            showToast("网络异常");
        }
        if (loadMode == 1) {
            pSrlAlbumSettingRefresh.h(false);
        }
    }

    @Override
    public void onFailure2(int code, String msg, String error) {
        // First load shows the page's error state rather than calling the base onFailure2; later
        // modes use the base handling.
        if (loadMode == 0) {
            super.showErrorState();
        }
        if (loadMode != 0) {
            super.onFailure2(code, msg, error);
        }
        if (loadMode == 1) {
            pSrlAlbumSettingRefresh.h(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwards the result to Umeng's share API, which needs it for share flows that
        // return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showInvitationCard(InvitationCardDTO invitationCardDTO) {
        // The description text embeds the baby's name from the card, and the target is the
        // shareMedia picked in the popup.
        String babyName = invitationCardDTO.getBabyName();
        ShareHelper.share(this, invitationCardDTO.getShareUrl(), "咱家娃的成长记录都在这里，快来关注我吧！", "关注后就能看到" + babyName + "的所有成长记录了。", shareMedia);

    }

    @Override
    public void showAlbumDeleted() {
        // Posts a plain string that subscribers use as a notice to reload the album list, then
        // finishes every stacked activity except MainActivity and CloudAlbumActivity.
        EventBus.getDefault().post("notify_cloud_album_list");
        ActivityStack.getInstance().finishAllExcept(MainActivity.class, CloudAlbumActivity.class);
    }

    private void deleteAlbum() {
        // The result arrives in showAlbumDeleted.
        showLoading();
        presenter.deleteAlbum(albumPersonId);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no refresh event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
