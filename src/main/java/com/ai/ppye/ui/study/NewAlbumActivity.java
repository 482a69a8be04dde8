/*
 * Lets the user name a new cloud album, pick one cover image and create the album. Tapping the
 * cover area checks camera and storage permissions, then opens a single-image picker. The picker's
 * result comes back in onActivityResult under request code 1001 and sets coverPath. Tapping
 * complete validates the name and cover, shows loading and uploads the cover through QiniuUtils; a
 * non-empty upload key goes to presenter.createAlbum, whose success arrives in showAlbumCreated.
 * coverPath is the state shared by picking, validation and upload.
 */
package com.ai.ppye.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.NewAlbumPresenter;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.NewAlbumView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ActivityStack;
import unnamed.ImageLoader2;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;

/**
 * 云相册相关界面
 */
public class NewAlbumActivity extends MBaseActivity<NewAlbumPresenter> implements NewAlbumView, EasyPermissions.PermissionCallbacks {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_album;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("新建相册");
    }

    @Override
    public void handleExtras(Bundle arguments) {

    }


    @BindView(R.id.et_new_album_input)
    public EditText pEtNewAlbumInput;
    @BindView(R.id.iv_new_album_cover)
    public ImageView pIvNewAlbumCover;
    @BindView(R.id.ll_new_album_cover)
    public LinearLayout pLlNewAlbumCover;
    @BindView(R.id.gbtn_new_album_complete)
    public BGButton pGbtnNewAlbumComplete;

    /**
     * Local path of the chosen cover. It stays null until the picker returns a selection,
     * validateInput refuses to go on while it is empty, and a later pick overwrites it.
     */
    public String coverPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker run returns here, so any earlier cover and coverPath stay
        // as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            //选择图片
            case 1001:
                // Only the first item is used, since openPictureSelector limits the picker to one
                // image; an empty list leaves coverPath unchanged.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    coverPath = selectList.get(0).getPath();
                    ImageLoader2.loadImage(coverPath, pIvNewAlbumCover);
                }
                break;
        }
    }

    /**
     * Runs when the cover area is tapped. Through the annotation, EasyPermissions also calls it
     * again once request 10001 ends with all three permissions granted, so the picker opens
     * without a second tap. If any permission is missing, a rationale and system request are
     * issued instead.
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            openPictureSelector();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10001, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The @AfterPermissionGranted method goes on once every permission is granted.
    }

    /**
     * A denial does nothing and the picker stays closed; tapping the cover again repeats the
     * request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which dispatches to the callbacks above and,
        // on a full grant, to the @AfterPermissionGranted(10001) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.ll_new_album_cover, R.id.gbtn_new_album_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_album_cover:
                onPermission();
                break;
            case R.id.gbtn_new_album_complete:
                // Validation runs before showLoading, so a missing name or cover only shows a
                // toast and leaves no loading dialog open.
                if (validateInput()) {
                    showLoading();
                    uploadCover();
                }
                break;
        }
    }

    /**
     * 输入校验
     */
    public final boolean validateInput() {
        // The name is trimmed first, so a name of only spaces counts as empty. The name is checked
        // before the cover, so with both missing only the name toast appears.
        if (StringUtils2.isEmpty((CharSequence) pEtNewAlbumInput.getText().toString().trim())) {
            showToast("请输入相册名称");
            return false;
        }

        if (StringUtils2.isEmpty((CharSequence) coverPath)) {
            showToast("请选择相册封面图");
            return false;
        }

        return true;
    }

    public final void openPictureSelector() {
        // Opens the gallery for images only, with one selection, a camera tile, compression on and
        // cropping off. The result returns with request code 1001, which must match the case in
        // onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)//每行显多少个图片
                .enableCrop(false)
                .compress(true)
                .selectionMode(1)//单选
                .isCamera(true)
                .forResult(1001);
    }

    /**
     * 上传相册封面图片
     */
    public final void uploadCover() {
        // The progress callback is ignored. The trimmed name is read again inside onComplete
        // rather than captured here.
        QiniuUtils.upload(coverPath, 391, pEtNewAlbumInput.getText().toString().trim(), new QiniuUtils.UploadCallback() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onComplete(String key, boolean success) {
                // An empty key counts as failure, and this path dismisses the loading dialog
                // itself. On success the key is passed to createAlbum as the cover reference.
                if (StringUtils2.isEmpty(key)) {
                    showToast("上传失败");
                    dismissLoadingDialog();
                    return;
                }
                presenter.createAlbum(pEtNewAlbumInput.getText().toString().trim(), key);
            }
        });
    }

    @Override
    public void showAlbumCreated() {
        showToast("添加成功");
        // Posts a plain string event so subscribers can reload the cloud album list, then finishes
        // this screen.
        EventBus.getDefault().post("notify_cloud_album_list");
        ActivityStack.getInstance().finishCurrentActivity();
    }
}
