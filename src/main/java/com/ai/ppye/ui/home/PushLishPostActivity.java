/*
 * Lets the user compose a post with text, up to nine images or one video, an age stage, a location
 * and tags. Publishing runs as a chain. The right-hand button opens the tag picker. The
 * TagSelectEvent posted back over EventBus stores the tags and asks the presenter whether review
 * is needed. showJudgeConfirm may ask for confirmation, then checkSensitiveWords checks the text,
 * and uploadThenPublish either uploads media through QiniuUtils (continued in
 * PublishUploadCallback) or publishes the text directly. imagePaths drives the grid and may end
 * with an empty-string placeholder that opens the media choice, while localMedia holds the
 * selected items at matching indexes.
 */
package com.ai.ppye.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.PostImageAdapter;
import com.ai.ppye.dialog.UploadDialog;
import com.ai.ppye.dto.JudgeConfirmDTO;
import com.ai.ppye.dto.LocateDTO;
import com.ai.ppye.dto.TagDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.presenter.PublistPostPresenter;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.PublishPostView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.HintDialog;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.RxLifecycleBinder;
import org.greenrobot.eventbus.EventBus;
import unnamed.SensitiveWordsErrorHandler;
import unnamed.ActivityNavigator;
import unnamed.ToastHelper;
import unnamed.AgeChoiceDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RefreshActions;
import unnamed.ImageSizeUtils;
import unnamed.TagSelectEvent;
import unnamed.ClickUtils;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;

public class PushLishPostActivity extends MBaseActivity<PublistPostPresenter> implements PublishPostView, EasyPermissions.PermissionCallbacks {
    public PostImageAdapter imageAdapter;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public String[] typeNames;
    public List<TagDTO> tags;
    /**
     * Replaced wholesale by each selector result, so it can be a different list object after
     * onActivityResult.
     */
    public List<LocalMedia> localMedia;
    /**
     * Grid backing list: real paths followed, when more can be added, by a single "" entry used as
     * the add slot.
     */
    public List<String> imagePaths;
    public UploadDialog uploadDialog;
    public HintDialog auditDialog;
    @BindView(R.id.tv_choiceage)
    public TextView mTvChoiceage;
    @BindView(R.id.tv_choicelocation)
    public TextView mTvChoicelocation;
    public AgeChoiceDialog ageDialog;
    /**
     * Age stage index; showPublishedId maps 0 to 11 onto labels, and the age dialog can overwrite
     * it.
     */
    public int ageType;
    @BindView(R.id.et_content)
    public EditText et_content;
    public LocateDTO locate;
    /**
     * 1 selects images and 2 selects video. The upload dialog sets it, and selection, deletion and
     * the publish request read it.
     */
    public int mediaType = 1;

    /**
     * Set only by showPublishDone; onDestroy reads it to decide whether to post a refresh.
     */
    public boolean published;

    /**
     * These static accessors give PublishUploadCallback the activity's state.
     */
    public static List<TagDTO> getTags(PushLishPostActivity activity) {
        return activity.tags;
    }

    public static LocateDTO getLocate(PushLishPostActivity activity) {
        return activity.locate;
    }

    public static List<LocalMedia> getLocalMedia(PushLishPostActivity activity) {
        return activity.localMedia;
    }

    public static PublistPostPresenter getPresenter(PushLishPostActivity activity) {
        return activity.presenter;
    }

    public static int getAgeType(PushLishPostActivity activity) {
        return activity.ageType;
    }

    public static int getMediaType(PushLishPostActivity activity) {
        return activity.mediaType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_lish_post;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("发布动态");
        setRightText("发布");
        typeNames = new String[2];
        typeNames[0] = "选择图片";
        typeNames[1] = "选择视频";
        // The isRegistered check stops a second registration if this runs again; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tags = new ArrayList<>();
        localMedia = new ArrayList<>();
        imagePaths = new ArrayList<>();
        // The grid starts with just the add placeholder.
        imagePaths.add("");
        imageAdapter = new PostImageAdapter(activity, imagePaths);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(imageAdapter);
        // Runs last, after the adapter and lists exist.
        loadData();
    }

    @Override
    public void initListener() {
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                // Only the placeholder slot reacts; tapping a real image does nothing.
                if (!TextUtils.isEmpty(imagePaths.get(position))) {
                    return;
                }
                if (uploadDialog == null) {
                    uploadDialog = new UploadDialog(activity);
                }
                // The listener is replaced on every tap while the dialog instance is reused.
                uploadDialog.setListener(new UploadDialog.UploadListener() {
                    @Override
                    public void takePhoto() {
                        mediaType = 1;
                        onPermission();
                    }

                    @Override
                    public void chooseAlbum() {
                        mediaType = 2;
                        onPermission();
                    }
                });
                uploadDialog.show();
            }
        });
        imageAdapter.setListener(new PostImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Deleting the placeholder itself is ignored.
                if (!TextUtils.isEmpty(imagePaths.get(position))) {
                    // A full image grid ends with media rather than a placeholder. A new one is
                    // added after the removal.
                    if (mediaType == 1 && !TextUtils.isEmpty(imagePaths.get(imagePaths.size() - 1))) {
                        imagePaths.remove(position);
                        imagePaths.add("");
                    } else {
                        imagePaths.remove(position);
                    }
                    // localMedia is trimmed at the same position, so both lists stay aligned as
                    // long as the placeholder stays last. Example: 9 images (no placeholder)
                    // become 8 images plus a placeholder; 5 images plus a placeholder become 4
                    // plus a placeholder.
                    localMedia.remove(position);
                    // In video mode the grid holds no placeholder, so one is added back once the
                    // single video is removed.
                    if (mediaType == 2) {
                        imagePaths.add("");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取权限
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        // All three permissions are needed. If any is missing, they are requested under 10001, and
        // the annotation reruns this method after a grant so the selector opens then.
        String[] perms = {android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(activity, perms)) {
            openPictureSelector();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    10001, perms);
        }
    }

    /**
     * 10002 is the location request. It reruns through @AfterPermissionGranted once the permission
     * is granted.
     */
    @AfterPermissionGranted(10002)
    private void onPermissionLocate() {
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Have permission, do the thing!
            ChoiceLocateActivity.start();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    10002, perms);
        }
    }


    /**
     * Starts the screen without extras.
     */
    public static void launch() {
        ActivityNavigator.startActivity(PushLishPostActivity.class);
    }

    /**
     * Receives an age index from the presenter, stores it and shows its label. An index outside 0
     * to 11 leaves content null, which clears the label text.
     */
    @Override
    public void showPublishedId(Integer data) {
        if (ObjectUtils.isNotEmpty(data)) {
            ageType = data;
            String content = null;
            switch (data) {
                case 0:
                    content = "全部适合";
                    break;
                case 1:
                    content = "孕早期（1~11周)";
                    break;
                case 2:
                    content = "孕中期（12~29周)";
                    break;
                case 3:
                    content = "孕晚期（30~38周)";
                    break;
                case 4:
                    content = "分娩期（39~40周)";
                    break;
                case 5:
                    content = "新生儿（1个月）";
                    break;
                case 6:
                    content = "新生儿（2~6个月）";
                    break;
                case 7:
                    content = "新生儿（7~12个月）";
                    break;
                case 8:
                    content = "新生儿（1~1.5岁）";
                    break;
                case 9:
                    content = "新生儿（1.5~2岁）";
                    break;
                case 10:
                    content = "新生儿（2~3岁）";
                    break;
                case 11:
                    content = "新生儿（3岁以上）";
                    break;
            }

            mTvChoiceage.setText(content);
        }

    }

    /**
     * Setting published before finish lets onDestroy post the refresh action.
     */
    @Override
    public void showPublishDone() {
        showToast("发布成功");
        published = true;
        finish();
    }

    /**
     * A dynamicAudit of 1 puts a confirmation dialog before the sensitive-word check, and
     * cancelling stops the chain. Any other value goes straight to the check. The dialog is
     * created once, but its callback is reset on every call.
     */
    @Override
    public void showJudgeConfirm(JudgeConfirmDTO data) {
        if (data.getDynamicAudit() == 1) {
            if (auditDialog == null) {
                auditDialog = new HintDialog(activity,
                        null, "动态需要通过后台审核才能发布哦，" + '\n' + "确认发布？", new String[]{"取消", "确认"});
            }
            auditDialog.setCallback(new HintDialog.Callback() {
                @Override
                public void callback() {
                    checkSensitiveWords();
                }

                @Override
                public void onCancel() {
                }
            });
            auditDialog.show();
        } else {
            checkSensitiveWords();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1001 is the request code both selector modes use in openPictureSelector.
            case 1001:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    // An empty result keeps the old selection. Otherwise both lists are rebuilt
                    // from the full result, which includes the items passed in as preselection.
                    imagePaths.clear();
                    localMedia.clear();
                    localMedia = result;
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia media = result.get(i);
                        String realPath = media.getPath();
                        LogUtils2.log("选择图片地址 " + i + " Path " + realPath);
                        imagePaths.add(realPath);
                    }
                    int num = result.size();
                    // The add slot returns only for images under the limit: 4 images get a
                    // placeholder, while 9 images or a video get none.
                    if (mediaType == 1 && num < 9) {
                        imagePaths.add("");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @OnClick({R.id.tv_choiceage, R.id.tv_choicelocation, R.id.tv_right})
    public void onViewClicked(View view) {
        // Repeated quick taps are dropped before any action runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                // The tag picker opens only when there is non-blank text or at least one selected
                // item.
                if (!TextUtils.isEmpty(et_content.getText().toString().trim())
                        || (localMedia != null && localMedia.size() > 0)) {
                    ChoiceTag2Activity.start();
                } else {
                    showToast("请添加内容");
                }
                break;
            case R.id.tv_choiceage:
                // The dialog is built once with the age index current at that moment; the listener
                // keeps the label and ageType in step.
                if (ageDialog == null) {
                    ageDialog = new AgeChoiceDialog(activity, ageType);
                }
                ageDialog.setListener(new AgeChoiceDialog.OnAgeSelectedListener() {
                    @Override
                    public void onAgeSelected(int index, String message) {
                        mTvChoiceage.setText(message);
                        ageType = index;
                    }
                });
                ageDialog.show();
                break;
            case R.id.tv_choicelocation:
                onPermissionLocate();
                break;
        }
    }

    /**
     * Images allow up to 9 in selection mode 2, video allows 1 in mode 1. The current localMedia
     * is passed as preselection, and both return through onActivityResult with 1001.
     */
    public final void openPictureSelector() {
        if (mediaType == 1) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .selectionMedia(localMedia)
                    .imageSpanCount(3)
                    .enableCrop(false)
                    .compress(true)
                    .selectionMode(2)
                    .isCamera(true)
                    .forResult(1001);
        } else {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .selectionMedia(localMedia)
                    .imageSpanCount(3)
                    .enableCrop(false)
                    .compress(true)
                    .selectionMode(1)
                    .isCamera(true)
                    .forResult(1001);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Other screens get the refresh action only after a successful publish.
        if (published) {
            EventBus.getDefault().post(RefreshActions.dynamicNewsRefreshAction);
        }

    }

    /**
     * An empty or null tag list is ignored. Otherwise the tags are replaced and the review check
     * starts, whose answer arrives in showJudgeConfirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(TagSelectEvent data) {
        List<TagDTO> dto = data.getTags();
        if (dto != null && dto.size() > 0) {
            tags.clear();
            tags.addAll(dto);
            //判断是否审核
            showLoading();
            presenter.loadJudgeConfirm();
        }
    }

    /**
     * Stores the chosen location, which publishPost and PublishUploadCallback read through its
     * title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(LocateDTO data) {
        locate = data;
        mTvChoicelocation.setText(locate.getTitle());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限").build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The @AfterPermissionGranted methods open the screens once every permission is granted.
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * On a successful check the loading dialog is dismissed and uploading or publishing begins.
     * Errors go to SensitiveWordsErrorHandler and the chain stops there.
     */
    public final void checkSensitiveWords() {
        String content = et_content.getText().toString().trim();
        ApiHelper.getInstance().getDetectSensitiveWords(content)
                .doOnSubscribe(disposable -> showLoadingDialog(false))
                .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                .subscribe(response -> {
                    dismissLoadingDialog();
                    uploadThenPublish();
                }, new SensitiveWordsErrorHandler(this));
    }

    /**
     * Shows a loading dialog and asks the presenter for the post limit.
     */
    public final void loadData() {
        showLoadingDialog(false);
        presenter.loadPostLimit();
    }

    /**
     * With selected media the post is published from PublishUploadCallback after the upload;
     * otherwise it is sent at once without media.
     */
    public final void uploadThenPublish() {
        if (localMedia != null && localMedia.size() > 0) {
            LogUtils2.log("上传七牛 再传后台");
            uploadMedia();
        } else {
            LogUtils2.log("直接上传后台");
            publishPost();
        }
    }

    /**
     * Builds three lists in step (path, type code, size) for each selected item. The local
     * imagePaths shadows the grid field, so placeholders never reach the upload.
     */
    public final void uploadMedia() {
        showLoadingDialog(false);
        List<String> imagePaths = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        List<QiniuUtils.ImageSize> imageSizes = new ArrayList<>();
        for (int i = 0; i < localMedia.size(); i++) {
            LocalMedia media = localMedia.get(i);
            String path = media.getPath();
            imagePaths.add(path);
            int width = media.getWidth();
            int height = media.getHeight();
            if (media.getMimeType() == PictureMimeType.ofImage()) {
                // When the selector reports no size for an image, it is read from the file; videos
                // keep what the selector gave.
                if (width == 0 || height == 0) {
                    int[] imageSize = ImageSizeUtils.getSize(path);
                    width = imageSize[0];
                    height = imageSize[1];
                }
                types.add(220);
            } else {
                types.add(398);
            }
            imageSizes.add(new QiniuUtils.ImageSize(width, height));
        }
        // The upload result, together with the sizes in the same order, continues in
        // PublishUploadCallback.onUploadFinished.
        QiniuUtils.uploadFiles(imagePaths, types, null, new PublishUploadCallback(this, imageSizes));
    }

    /**
     * Text-only path: the media string is empty, and tags and location are joined the same way
     * PublishUploadCallback does.
     */
    public final void publishPost() {
        showLoadingDialog(false);
        String content = et_content.getText().toString().trim();
        String ids = "";
        String names = "";
        for (int i = 0; i < tags.size(); i++) {
            TagDTO tag = tags.get(i);
            if (i != tags.size() - 1) {
                ids = ids + tag.getId() + ";";
                names = names + tag.getLabelName() + ";";
            } else {
                ids = ids + tag.getId();
                names = names + tag.getLabelName();
            }
        }
        String location = "";
        if (locate != null) {
            location = locate.getTitle();
        }
        presenter.publishPost("", content, location, ageType, ids, names, mediaType);
    }

    /**
     * The loading dialog is always dismissed. Only error code 50000042, compared as a string, gets
     * a toast; any other code adds no message here.
     */
    public void onPublishError(OnErrorImpl error) {
        dismissLoadingDialog();
        if (ObjectUtils.isEqual(error.getErrorCode() + "", "50000042")) {
            ToastHelper.show("发布内容含有敏感词，请重新填写！");
        }
    }
}
