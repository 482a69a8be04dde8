/*
 * Shows one album's photos in a three-column grid split by header rows, loads them 15 per page,
 * and lets the user import photos or share the album. initData2 builds the list and calls
 * loadPage(1). The result arrives through showAlbumPics or one of the callbacks onComplete2,
 * onNetworkError, onFailure2 and onLoading. Each of these branches on requestState, which is set
 * before a load starts, to choose between the state layout and the refresh layout. An import runs
 * picker, onActivityResult, QiniuUtils.uploadFiles, sendPhotos, presenter.uploadPic and then
 * showUploadedPic.
 */
package com.ai.ppye.ui.study;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.AlbumDetailListAdapter;
import com.ai.ppye.dto.UploadPicDTO;
import com.ai.ppye.presenter.AlbumDetailPresenter;
import com.ai.ppye.ui.familybaby.ViewLargerImageActivity;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.AlbumDetailView;
import com.ai.ppye.widget.CommonSharePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qiniu.android.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ActivityNavigator;
import unnamed.AlbumPhotoItem;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ObjectUtils;
import unnamed.PictureSelectorHelper;
import unnamed.RefreshComponentListener;
import unnamed.RefreshLayoutConfig;
import unnamed.ShareHelper;
import unnamed.ShareItem;

public class AlbumDetailActivity extends MBaseActivity<AlbumDetailPresenter> implements AlbumDetailView, RefreshComponentListener
        , EasyPermissions.PermissionCallbacks, BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the launch extras in handleExtras and passed to every presenter call and to
     * AlbumSettingActivity.
     */
    public long albumPersonId;
    /**
     * Which request is in flight: 84 is the first load or a retry and drives the state layout, 85
     * is set by onResult, 0 by onEvent, and 135 just before sendPhotos. 135 matches no branch
     * in the callbacks below except onFailure2, which then passes to super.
     */
    public int  requestState = 84;
    /**
     * Last page merged into the adapter. showAlbumPics resets it to 1 when a first load or refresh
     * replaces the data, and adds 1 only when a load-more returns items, so onEvent asks for
     * pageIndex + 1. Example: after page 1 and one non-empty load-more it is 2, and the next
     * onEvent requests page 3.
     */
    public int   pageIndex       = 1;
    /**
     * Stored by showAlbumPics only when requestState is 84 or 85, and passed unchanged to the
     * settings and large-image screens.
     */
    public int   isCreator;
    /**
     * Stored with isCreator. updateImportButton shows the import button for 1, hides it for 2 and
     * leaves it as it is for any other value.
     */
    public int   importState;
    /**
     * The maxNum from showAlbumPics, passed on to AlbumSettingActivity.
     */
    public int   albumCount;
    /**
     * Overwritten by every showAlbumPics call, whatever requestState is.
     */
    public String shareUrl;
    /**
     * Used for the title and as the name passed to QiniuUtils.uploadFiles. It is an empty string
     * when the launch extra is absent.
     */
    public String albumName;
    /**
     * Null until initRecyclerView runs. initListener, the span lookup, onItemClick and
     * GridDividerDecoration all dereference it.
     */
    public AlbumDetailListAdapter listAdapter;
    /**
     * These fields are assigned by AlbumDetailActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_right)
    public TextView             pTvRight;
    @BindView(R.id.gbtn_album_detail_import)
    public BGButton             pGbtnAlbumDetailImport;
    @BindView(R.id.gbtn_album_detail_share)
    public BGButton             pGbtnAlbumDetailShare;
    @BindView(R.id.srl_album_detail_refresh)
    public SmartRefreshLayout   pSrlAlbumDetailRefresh;
    @BindView(R.id.rv_album_detail_list)
    public RecyclerView         pRvAlbumDetailList;


    @AfterPermissionGranted(745)
    private void openPictureSelector() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            PictureSelectorHelper.startGalleryLimited(activity, 274, 9);

        } else {
            // The code 745 must match the annotation above and the check in onPermissionsDenied,
            // or the automatic retry and the denial toast stop working.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 745,
                    perms);
        }
    }


    /**
     * Deliberately empty, so an empty-state signal leaves the screen unchanged.
     */
    @Override
    public void showEmpty() {

    }

    /**
     * The three checks are separate ifs, but requestState holds a single value, so at most one of
     * them runs. When requestState is 135, this method does nothing.
     */
    @Override
    public void onComplete2() {
        if (requestState == 84) {
            super.onComplete2();
        }
        if (requestState == 85) {
            showToast("连接服务器异常");
            pSrlAlbumDetailRefresh.h(false);
            pSrlAlbumDetailRefresh.j(true);
        }
        if (requestState == 0)
            pSrlAlbumDetailRefresh.g(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    /**
     * Same routing as onComplete2; only the toast text for 85 differs.
     */
    @Override
    public void onNetworkError() {
        if (requestState == 84) {
            super.onNetworkError();
        }
        if (requestState == 85) {
            showToast("网络异常");
            pSrlAlbumDetailRefresh.h(false);
            pSrlAlbumDetailRefresh.j(true);
        }
        if (requestState == 0)
            pSrlAlbumDetailRefresh.g(false);
    }

    /**
     * listAdapter must already have been created by initRecyclerView, or this throws a
     * NullPointerException.
     */
    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(this);
        pSrlAlbumDetailRefresh.a(this);
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }


    /**
     * Reloads page 1 without resetting requestState, so loadPage shows the loading state only if
     * requestState is still 84.
     */
    @Override
    public void onRetry2() {
        this.loadPage(1);
    }

    /**
     * Every result goes to the base class and to UMShareAPI first. After that, only RESULT_OK
     * results with code 274 or 532 are handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 274:
                    // When the selection is empty, the upload is skipped and no loading dialog
                    // opens.
                    final List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                    if (ObjectUtils.isNotEmpty(pathList)) {
                        showLoadingDialog(false);
                        List<String> mPaths = new ArrayList<>();
                        List<Integer> mTypes = new ArrayList<>();
                        for (LocalMedia media : pathList) {
                            mPaths.add(media.getPath());
                            // Each path gets type 391, which keeps mTypes the same length as
                            // mPaths.
                            mTypes.add(391);
                        }
                        QiniuUtils.uploadFiles(mPaths, mTypes, albumName,
                                new QiniuUtils.UploadCallback2() {
                                    @Override
                                    public void onUploadFinished(List<String> keyList, boolean isError) {
                                        // Success is judged from keyList alone and isError is not
                                        // read. Keys are joined with ';', so [k1, k2] becomes
                                        // "k1;k2". On failure the dialog opened above is dismissed
                                        // here.
                                        if (ObjectUtils.isNotEmpty(keyList)) {
                                            String keyString = StringUtils.join(keyList.toArray(new String[]{}), ";");
                                            requestState = 135;
                                            sendPhotos(keyString, 1);
                                        } else {
                                            showToast("上传失败！");
                                            dismissLoadingDialog();
                                        }
                                    }
                                });
                    }
                    break;
                // Code 532 is the request code onItemClick uses to start ViewLargerImageActivity.
                case 532:
                    pSrlAlbumDetailRefresh.a();
                    break;


            }
        }
    }

    /**
     * initRecyclerView must run before loadPage, so that listAdapter exists when showAlbumPics
     * delivers data.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        setTitleText2(albumName);
        initRecyclerView();
        loadPage(1);
    }

    public final void initRecyclerView() {
        // Three spans per row, which the span lookup below relies on when it gives a header all 3.
        pRvAlbumDetailList.setLayoutManager(new GridLayoutManager(activity, 3));
        listAdapter = new AlbumDetailListAdapter();
        listAdapter.setEnableLoadMore(false);
        listAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // A header row takes all 3 spans and a photo takes 1, so each header starts a new
                // full-width row.
                if (listAdapter.getData().get(i).isHeader) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        pRvAlbumDetailList.setAdapter(listAdapter);
        pRvAlbumDetailList.addItemDecoration(new GridDividerDecoration(activity));
    }

    /**
     * The parameter hides the field pageIndex, so this never changes the field; showAlbumPics
     * does. The page size 15 must match the size check in showAlbumPics.
     */
    public final void loadPage(int pageIndex) {
        if (requestState == 84) {
            stateLayoutManager.showLoading();
        }
        presenter.loadAlbumDetail(albumPersonId, pageIndex, 15);
    }

    /**
     * Called only from showAlbumPics when requestState is 84, so a pull-to-refresh does not update
     * the button.
     */
    public final void updateImportButton() {
        int importState = this.importState;
        if (importState == 1) {
            pGbtnAlbumDetailImport.setVisibility(View.VISIBLE);
        } else if (importState == 2) {
            pGbtnAlbumDetailImport.setVisibility(View.GONE);
        }
    }

    /**
     * Also called only on the first successful load, so the settings text is set only after data
     * arrives.
     */
    public final void showSettingButton() {
        pTvRight.setVisibility(View.VISIBLE);
        setRightText("设置");
    }

    /**
     * Reached through the debounced listeners set in AlbumDetailActivity_ViewBinding.
     */
    @OnClick({R.id.gbtn_album_detail_import, R.id.gbtn_album_detail_share, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gbtn_album_detail_import:
                openPictureSelector();
                break;
            case R.id.gbtn_album_detail_share:
                // Builds a share popup with four labelled items. The listener below maps each
                // label to a share platform and shares shareUrl.
                new XPopup.Builder(activity)
                        .a(new CommonSharePopup.Builder(activity)
                                .setItems(Arrays.asList(new ShareItem("微信", R.drawable.popup_ic_wechat),
                                        new ShareItem("朋友圈", R.drawable.popup_ic_friend),
                                        new ShareItem("QQ", R.drawable.popup_ic_qq),
                                        new ShareItem("微博", R.drawable.popup_ic_weibo)))
                                .setListener(new CommonSharePopup.OnShareItemClickListener() {
                                    @Override
                                    public void onShareItemClick(int position, ShareItem item) {
                                        // These labels must match the ones passed to setItems
                                        // exactly, or the click does nothing. If shareUrl is null
                                        // or empty, every option silently does nothing.
                                        if (item.getName().equals("微信")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(AlbumDetailActivity.this, shareUrl, "分享相册",
                                                        "快来欣赏我的相册吧!", SHARE_MEDIA.WEIXIN);
                                            }
                                        } else if (item.getName().equals("QQ")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(AlbumDetailActivity.this, shareUrl, "分享相册",
                                                        "快来欣赏我的相册吧!", SHARE_MEDIA.QQ);
                                            }
                                        } else if (item.getName().equals("朋友圈")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(AlbumDetailActivity.this, shareUrl, "分享相册",
                                                        "快来欣赏我的相册吧!", SHARE_MEDIA.WEIXIN_CIRCLE);
                                            }
                                        } else if (item.getName().equals("微博")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(AlbumDetailActivity.this, shareUrl, "分享相册",
                                                        "快来欣赏我的相册吧!", SHARE_MEDIA.SINA);
                                            }
                                        }
                                    }
                                })
                                .build())
                        .r();
                break;
            case R.id.tv_right:
                // Passes the values last stored by showAlbumPics. Before any load has succeeded,
                // isCreator and albumCount are still 0.
                AlbumSettingActivity.launch(albumPersonId, isCreator, albumCount);
                break;
            default:
                break;
        }
    }

    /**
     * The extra keys here must match the ones handleExtras reads.
     */
    public static void launchAlbumDetail(String albumName, long albumPersonId) {
        Bundle params = new Bundle();
        params.putString("albumName", albumName);
        params.putLong("albumPersonId", albumPersonId);
        ActivityNavigator.start(params, AlbumDetailActivity.class);
    }


    /**
     * Load-more: sets requestState to 0 and asks for the page after pageIndex. The field itself
     * moves forward only when showAlbumPics receives items.
     */
    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        requestState = 0;
        loadPage(pageIndex + 1);
    }


    /**
     * Unlike the other callbacks, 84 shows the error state instead of calling super. Any other
     * value calls super, and 85 and 0 then also update the refresh layout.
     */
    @Override
    public void onFailure2(int code, String msg, String error) {
        if (requestState != 84)
            super.onFailure2(code, msg, error);
        if (requestState == 84)
            super.showErrorState();
        if (requestState == 85) {
            pSrlAlbumDetailRefresh.h(false);
            pSrlAlbumDetailRefresh.j(true);
        }
        if (requestState == 0)
            pSrlAlbumDetailRefresh.g(false);

    }

    /**
     * Same routing as onComplete2, with its own toast text for 85.
     */
    @Override
    public void onLoading() {
        if (requestState == 84)
            super.onLoading();
        if (requestState == 85) {
            showToast("数据异常");
            pSrlAlbumDetailRefresh.h(false);
            pSrlAlbumDetailRefresh.j(true);
        }
        if (requestState == 0)
            pSrlAlbumDetailRefresh.g(false);
    }

    /**
     * Merges one page according to requestState. For 84 and 85 it replaces the data, stores
     * isCreator, importState and albumCount, and resets pageIndex to 1. For 0 it appends a
     * non-empty page and advances pageIndex. For 135 only shareUrl and the size check below apply.
     */
    @Override
    public void showAlbumPics(int isCreator, int maxNum, int importState, String shareUrl,
            List<AlbumPhotoItem> lists) {
        this.shareUrl = shareUrl;
        if (requestState == 84 || requestState == 85) {
            this.isCreator = isCreator;
            this.importState = importState;
            this.albumCount = maxNum;
            listAdapter.setNewData(lists);
            pageIndex = 1;
        }
        if (requestState == 0) {
            if (lists != null && lists.size() > 0) {
                listAdapter.addData(lists);
                pageIndex++;
            }
        }
        // Only the first load sets the settings text, updates the import button and switches the
        // state layout to content.
        if (requestState == 84) {
            showSettingButton();
            updateImportButton();
            stateLayoutManager.showContent();
        }
        if (requestState == 85) {
            pSrlAlbumDetailRefresh.h(true);
            pSrlAlbumDetailRefresh.j(true);
        }
        // The page size decides which call is made. A null list counts as 0, so 0 to 14 items call
        // c(), and 15 or more call g(true).
        if ((lists == null ? 0 : lists.size()) < 15) {
            pSrlAlbumDetailRefresh.c();
        } else {
            pSrlAlbumDetailRefresh.g(true);
        }

    }

    /**
     * Error value 1 shows one toast. Value 2 shows a success toast and calls a(), as returning
     * from the large-image screen does. Any other value shows nothing.
     */
    @Override
    public void showUploadedPic(UploadPicDTO uploadPicDTO) {
        if (ObjectUtils.isNotEmpty(uploadPicDTO)) {
            if (uploadPicDTO.getError() == 1) {
                showToast("内存不够！");
            }
            if (uploadPicDTO.getError() == 2) {
                showToast("上传成功！");
                pSrlAlbumDetailRefresh.a();
            }
        }
    }

    /**
     * Pull-to-refresh sets requestState to 85 so that showAlbumPics replaces the list instead of
     * appending to it.
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        requestState = 85;
        loadPage(1);
        pSrlAlbumDetailRefresh.j(false);
    }

    /**
     * keyString is the ';'-joined key list built in onActivityResult, which always passes source
     * 1.
     */
    public final void sendPhotos(String keyString, int source) {
        presenter.uploadPic(albumPersonId, keyString, source);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 745) {
            showToast("您拒绝了「图片选择」所需要的相关权限!");
        }
    }

    /**
     * Hands the system result to EasyPermissions, which drives the callbacks above and the
     * annotated retry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Clicks on header rows are ignored. A photo opens ViewLargerImageActivity with its t value
     * under imageUrl, its picId and isCreator, and the result comes back under code 532.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!listAdapter.getData().get(position).isHeader) {
            Bundle mbundle = new Bundle();
            mbundle.putString("imageUrl", listAdapter.getData().get(position).t);
            mbundle.putLong("picId", listAdapter.getData().get(position).getPicId());
            mbundle.putInt("isCreator", isCreator);
            ActivityNavigator.start(mbundle, this, ViewLargerImageActivity.class, 532);
        }
    }


    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * When an extra is missing, albumPersonId becomes 0 and albumName an empty string.
     */
    @Override
    public void handleExtras(Bundle extras) {
        albumPersonId = extras.getLong("albumPersonId");
        albumName = extras.getString("albumName", "");
    }


    /**
     * Builds each item's divider from the item's own getPosition() and getSize(), not from its
     * adapter position. Adapter position 0 gets an empty divider. Every other item gets a top
     * line, a bottom line unless getPosition() equals getSize() - 1, and a left line unless
     * getPosition() / 3 is 0. Example: getPosition() 4 and getSize() 5 give row 1, so top and left
     * lines but no bottom line.
     */
    public class GridDividerDecoration extends Y_DividerItemDecoration {
        public GridDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int infoPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            if (infoPosition > 0) {
                AlbumPhotoItem info          = listAdapter.getData().get(infoPosition);
                int            currentIndex  = info.getPosition();
                int            headerTotal   = info.getSize();
                int            row           = currentIndex / 3;
                float          topFloat      = 2.5f;
                float          leftFloat     = 5.0f;
                int            itemSideColor = 0;
                builder.setTopSideLine(true
                        , itemSideColor
                        , topFloat, 0, 0);//top设置分割线
                if (currentIndex != headerTotal - 1)
                {
                    builder.setBottomSideLine(true
                            , itemSideColor
                            , topFloat, 0, 0);//如果不是最后一个底部需要设置
                }

                if (row != 0) {
                    builder.setLeftSideLine(true, itemSideColor, leftFloat, 0, 0);//左侧
                }
            }
            return builder.create();
        }
    }
}
