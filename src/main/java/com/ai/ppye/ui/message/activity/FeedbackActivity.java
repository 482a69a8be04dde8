/*
 * Collects a feedback message with up to three images and submits it through FeedbackPresenter.
 * imagePaths feeds the horizontal list and ends with an empty string that acts as the add tile
 * while fewer than three images are picked. Tapping that tile checks camera and storage
 * permissions and opens the gallery, whose result under request 1001 replaces both selectedMedia
 * and imagePaths. selectedMedia holds the same pictures in the same order, so a delete removes the
 * same index from both. On submit, the real paths are uploaded, the returned URLs are joined with
 * semicolons and sent with the text, and a success result closes the screen.
 */
package com.ai.ppye.ui.message.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.FeedbackListAdapter;
import com.ai.ppye.presenter.FeedbackPresenter;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.FeedbackView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ActivityNavigator;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.PictureSelectorHelper;

public class FeedbackActivity extends MBaseActivity<FeedbackPresenter> implements FeedbackView, OnItemClickListener,
        EasyPermissions.PermissionCallbacks, FeedbackListAdapter.OnDeleteClickListener {

    @BindView(R.id.et_feedback_content)
    public EditText pFeedbackContentEt;
    @BindView(R.id.rv_feedback_list)
    public RecyclerView pFeedbackListRv;

    /**
     * Local paths shown in the list, at most three, followed by an empty string while there is
     * room for another; onItemClick treats that empty entry as the add tile, and submitFeedback
     * skips it.
     */
    public List<String>     imagePaths;
    /**
     * The picked media in the same order as the real entries of imagePaths, passed back to the
     * gallery as the current selection.
     */
    public List<LocalMedia> selectedMedia;

    public FeedbackListAdapter listAdapter;
    /**
     * Reused buffer for the semicolon-joined remote URLs; joinImagePaths clears it before each
     * join.
     */
    public StringBuilder       imagePathsJoined;

    /**
     * 调用Activity
     */
    public static void start() {
        ActivityNavigator.startActivity(FeedbackActivity.class);
    }

    @OnClick({R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                submitFeedback();
                break;
        }
    }

    /**
     * Runs from onItemClick and, through the annotation, again from EasyPermissions once all three
     * permissions for request 10001 are granted, so the gallery opens without a second tap. The
     * picker's result comes back to onActivityResult under code 1001.
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        String[] permissionsOne = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(activity, permissionsOne)) {
            // 已经申请过权限，做想做的事
            PictureSelectorHelper.startGalleryWithSelection(activity, 1001,
                    3,
                    selectedMedia);
        } else {
            // 没有申请过权限，现在去申请
            /**
             *@param host 请求权限的上下文，Activity/Fragment/android.support.v4.app.Fragment
             *@param rationale  权限被拒绝后给用户的提示语.
             *@param requestCode 请求权限的唯一标识码
             *@param perms 请求的权限
             */
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10001, permissionsOne);
        }
    }

    /**
     * Empty or whitespace-only text stops with a toast. With at least one picked image, imagePaths
     * has two or more entries (one image plus the add tile gives two), so the upload branch runs.
     * With no images the list holds only the tile, and the text is sent with an empty image
     * string.
     */
    public final void submitFeedback() {
        String content = pFeedbackContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
        } else {
            if (imagePaths != null) {
                if (imagePaths.size() > 1) {
                    List<String> strings = new ArrayList<>();
                    List<Integer> types = new ArrayList<>();
                    // Leaves out the empty add tile so only real files are uploaded; each file
                    // gets the same type code 252 at the same index in the parallel types list.
                    for (String path : imagePaths) {
                        if (!TextUtils.isEmpty(path)) {
                            strings.add(path);
                            types.add(252);
                        }
                    }
                    showLoading();
                    QiniuUtils.uploadFiles(strings, types,
                            null,
                            new QiniuUtils.UploadCallback2() {
                                @Override
                                public void onUploadFinished(List<String> remoteUrls, boolean allUploadSuccess) {
                                    // Submits only when at least one remote URL comes back. With
                                    // none, nothing is sent and the failure is shown.
                                    if (remoteUrls != null && remoteUrls.size() > 0) {
                                        // Joins whatever URLs came back, even when
                                        // allUploadSuccess is false, so a partial upload still
                                        // submits the images that did arrive.
                                        joinImagePaths(remoteUrls);
                                        presenter.submitFeedback(content, String.valueOf(imagePathsJoined));
                                    } else {
                                        showToast("上传失败");
                                        dismissLoadingDialog();
                                    }
                                }
                            });
                } else {
                    presenter.submitFeedback(content, "");
                }
            }
        }
    }

    @Override
    public void showFeedbackResult(Object result) {
        // The result object is not read; any call shows the toast and closes the screen.
        showToast("提交成功");
        finish();
    }

    /**
     * Seeds the list with only the empty add tile, so the screen starts with one tappable slot; an
     * existing list is kept.
     */
    public final void initImagePaths() {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
            imagePaths.add("");
        }
    }

    public final void initSelectedMedia() {
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
    }

    public final void initRecyclerView() {
        // The adapter is given imagePaths itself, so initImagePaths must run first; later edits to
        // imagePaths are followed by notify calls rather than a new list.
        listAdapter = new FeedbackListAdapter(activity, imagePaths, R.layout.item_feedback_list);
        LinearLayoutManager managerTwo = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        pFeedbackListRv.setLayoutManager(managerTwo);
        pFeedbackListRv.setAdapter(listAdapter);
    }

    /**
     * A null or empty selection leaves the list as it was. Otherwise the list is rebuilt from the
     * selection, and the add tile is appended only below three images: two picks give [p1, p2,
     * ""], three give [p1, p2, p3].
     */
    public final void updateImagePaths(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            imagePaths.clear();
            for (LocalMedia localMedia : selectList) {
                imagePaths.add(localMedia.getPath());
            }
            if (selectList.size() < 3) {
                imagePaths.add("");
            }
        }
    }

    public final void updateSelectedMedia(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            selectedMedia.clear();
            selectedMedia.addAll(selectList);
        }
    }

    /**
     * The parameter hides the imagePaths field, so the uploaded URLs are joined, not the local
     * paths. Separators go only between items: [u1, u2, u3] becomes u1;u2;u3, and a single URL
     * stays as is.
     */
    public final void joinImagePaths(List<String> imagePaths) {
        if (imagePathsJoined == null) {
            imagePathsJoined = new StringBuilder();
        } else {
            imagePathsJoined.delete(0, imagePathsJoined.length());
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            if (i != imagePaths.size() - 1) {
                imagePathsJoined.append(imagePaths.get(i)).append(";");
            } else {
                imagePathsJoined.append(imagePaths.get(i));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("意见反馈");
        setRightText("提交");
        initImagePaths();
        initSelectedMedia();
        initRecyclerView();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {
        // Item taps go to onItemClick, which handles the add tile, and delete taps go to
        // onDeleteClick.
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 1001:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Updates selectedMedia and then imagePaths from the same selection, so both
                    // lists match before the adapter redraws.
                    updateSelectedMedia(selectList);
                    updateImagePaths(selectList);
                    listAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果转发EasyPermissions 进行分析判断
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request 10001, the only one, opens the picker from onPermission once every permission is granted.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        /**
         * 若是在权限弹窗中，用户勾选了'NEVER ASK AGAIN.'或者'不在提示'，且拒绝权限。
         * 这时候，需要跳转到设置界面去，让用户手动开启。
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only after a permanent denial, because the system will no longer show its own
            // prompt; after a plain denial nothing happens, and the next tap on the add tile asks
            // again.
            new AppSettingsDialog.Builder(activity)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the empty add tile opens the picker; taps on image entries do nothing here.
        if (TextUtils.isEmpty(imagePaths.get(position))) {
            onPermission();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the same index from both lists, which relies on the real entries coming before
        // the tile. When the list was full, no empty entry remains, so a new tile is appended.
        // Example: deleting index 0 from [a, b, c] gives [b, c, ""], reported as a removal at 0
        // and an insertion at 2. Deleting index 2 gives [a, b, ""]; the tile takes the same slot,
        // so it is reported as a change at 2.
        imagePaths.remove(position);
        selectedMedia.remove(position);
        boolean placeholderAdded = !imagePaths.contains("");
        if (placeholderAdded) {
            imagePaths.add("");
        }
        if (position == 2) {
            listAdapter.notifyItemChanged(position);
        } else {
            listAdapter.notifyItemRemoved(position);
            if (placeholderAdded) {
                listAdapter.notifyItemInserted(imagePaths.size() - 1);
            }
        }
    }

}
