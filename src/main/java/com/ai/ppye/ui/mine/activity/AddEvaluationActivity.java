/*
 * Screen for writing a review of an ordered course: it shows the course from the OrderCommentDTO
 * passed in by launch and takes a star rating, text and up to three photos. imagePaths backs the
 * horizontal photo list, with an empty string as the "add" tile. selectedMedia keeps the same
 * picks so the gallery can reopen with them selected. Submitting uploads the photos to Qiniu,
 * joins the returned URLs with ";", and hands everything to the presenter. A success then reaches
 * showEvaluationResult, which closes the screen.
 */
package com.ai.ppye.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.QuestionTopicListAdapter;
import com.ai.ppye.dto.OrderCommentDTO;
import com.ai.ppye.presenter.AddEvaluationPresenter;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.AddEvaluationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ActivityNavigator;
import unnamed.ClickUtils;
import unnamed.ImageLoader2;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.PictureSelectorHelper;

public class AddEvaluationActivity
        extends MBaseActivity<AddEvaluationPresenter>
        implements AddEvaluationView, OnItemClickListener,
        EasyPermissions.PermissionCallbacks, QuestionTopicListAdapter.OnChildClickListener {

    /**
     * 订单课程id
     */
    public long orderCourseId;

    /**
     * 添加评价页面的课程信息
     */
    public OrderCommentDTO orderComment;

    /**
     * 评论上传图片url拼接以分号分隔
     */
    public StringBuilder imagePathsBuilder;

    /**
     * 添加评价的图片
     */
    public List<String> imagePaths;

    /**
     * 添加评价的RecyclerView列表适配器
     */
    public QuestionTopicListAdapter adapter;

    /**
     * PictureSelector需要在onActivityResult中使用的LocalMedia集合
     */
    public List<LocalMedia> selectedMedia;

    @BindView(R.id.iv_course_layout_map)
    public ImageView pCourseLayoutMapIv;
    @BindView(R.id.tv_course_layout_title)
    public TextView pCourseLayoutTitleTv;
    @BindView(R.id.tv_course_layout_subtitle)
    public TextView pCourseLayoutSubtitleTv;
    @BindView(R.id.et_add_evaluation_content)
    public EditText pAddEvaluationContentEt;
    @BindView(R.id.rab_add_evaluation_rating)
    public BaseRatingBar pRabAddEvaluationRating;
    @BindView(R.id.rv_add_evaluation_list)
    public RecyclerView pAddEvaluationListRv;

    /**
     * The DTO goes under the "orderCourseDTO" key, the same key handleExtras reads.
     */
    public static void launch(OrderCommentDTO orderComment) {
        Bundle extras = new Bundle();
        extras.putParcelable("orderCourseDTO", orderComment);
        ActivityNavigator.open(extras, AddEvaluationActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {
        // The adapter is created in setupRecyclerView, so initData2 must run before this method.
        adapter.setOnItemClickListener(this);
        adapter.setOnChildClickListener(this);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("添加评价");
        // showCourseInfo reads orderComment, so handleExtras must already have run. Both lists
        // must exist before setupRecyclerView hands imagePaths to the adapter.
        showCourseInfo();
        initImagePaths();
        initMediaList();
        setupRecyclerView();
    }

    @Override
    public void handleExtras(Bundle extras) {
        orderComment = extras.getParcelable("orderCourseDTO");
        // If the extras carry no DTO, orderCourseId stays 0.
        if (null != orderComment) {
            orderCourseId = orderComment.getOrderCourseId();
        }
    }

    @Override
    public void showEvaluationResult(Object result) {
        showToast("提交成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001, the code onPermission gives the gallery, is handled. A cancelled pick
        // leaves both lists as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Both lists are rebuilt from the same selection, so index i means the same
                    // photo in each. Only imagePaths also has the trailing placeholder.
                    setSelectedMedia(selectList);
                    refreshImagePaths(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(value = {R.id.btn_add_evaluation_release})
    public void onClick(View view) {
        // Returns early when ClickUtils.isFastClick reports a repeat tap, so one press cannot
        // submit twice.
        if (ClickUtils.isFastClick(view)) return;

        switch (view.getId()) {
            case R.id.btn_add_evaluation_release:
                submitEvaluation();
                break;
            default: break;
        }
    }

    /**
     * EasyPermissions calls this method again once every permission asked for under request 10001
     * has been granted. The gallery then opens allowing 3 picks, with the current selection
     * preselected, and reports back under 1001.
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            PictureSelectorHelper.startGalleryWithSelection(
                    activity, 1001,
                    3, selectedMedia);
        } else {
            EasyPermissions.requestPermissions(this,
                    "申请获取相关权限", 10001, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for permanent denials; an ordinary denial does nothing,
        // and the next tap on the add tile asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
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
    public void onPermissionsGranted(int requestCode,
                                     @NonNull List<String> perms) {
        // The gallery is opened by the @AfterPermissionGranted method once all are granted.
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions call the callbacks and rerun the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the placeholder tile, whose path is empty, opens the picker; tapping a real photo
        // does nothing here.
        if (TextUtils.isEmpty(imagePaths.get(position))) {
            onPermission();
        }
    }

    @Override
    public void onChildClick(int position) {
        // Removes the photo at the same index from both lists, keeping them aligned.
        imagePaths.remove(position);
        selectedMedia.remove(position);

        boolean placeholderAdded = false;
        // At most one placeholder exists. It is missing only when three photos filled the list, so
        // removing one brings it back.
        if (!imagePaths.contains("")) {
            imagePaths.add("");
            placeholderAdded = true;
        }

        // With three photos, deleting index 2 turns [a,b,c] into [a,b,""], so slot 2 just changes.
        // Deleting index 0 gives [b,c,""]: a removal at 0 and an insertion at 2. From [a,b,""],
        // deleting 0 gives [b,""] with only a removal.
        if (2 == position) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyItemRemoved(position);
            if (placeholderAdded) {
                adapter.notifyItemInserted(imagePaths.size() - 1);
            }
        }
    }

    /**
     * 提交评价(含图片的上传操作)
     */
    public final void submitEvaluation() {
        // The text is trimmed, so input that is only whitespace counts as empty and is rejected.
        final String content = pAddEvaluationContentEt.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }

        if (null != imagePaths) {
            // Size greater than 1 means at least one real photo, since [""] alone is the no-photo
            // state. Three photos with no placeholder also pass, and empty entries are filtered
            // out below.
            if (imagePaths.size() > 1) {
                final List<String> photos = new ArrayList<>();
                for (String imagePath : imagePaths) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        photos.add(imagePath);
                    }
                }

                showLoading();
                // Builds a list of zeros as long as photos, passed to uploadFiles alongside the
                // paths.
                List<Integer> emptyList = new ArrayList<>();
                for (String photo : photos) {
                    emptyList.add(0);
                }
                QiniuUtils.uploadFiles(photos, emptyList, null,
                        new QiniuUtils.UploadCallback2() {
                    @Override
                    public void onUploadFinished(List<String> urls, boolean isCountEqualPaths) {
                        // A non-empty URL list leads to submission. A null or empty one shows a
                        // failure toast and hides the loading dialog.
                        if (null != urls && urls.size() > 0) {
                            buildPathString(urls);

                            // The rating is truncated to an int, e.g. 3.5 stars becomes 3.
                            presenter.addEvaluation(orderCourseId,
                                    (int) pRabAddEvaluationRating.getRating(),
                                    content,
                                    String.valueOf(imagePathsBuilder));
                        } else {
                            showToast("上传失败");
                            dismissLoadingDialog();
                        }
                    }
                });
            } else {
                // With no photos, nothing is uploaded and the image field is an empty string.
                presenter.addEvaluation(orderCourseId,
                        (int) pRabAddEvaluationRating.getRating(),
                        content,
                        "");
            }
        }
    }

    /**
     * 七牛上传图片成功拼接图片url
     */
    public final void buildPathString(List<String> urls) {
        // The builder is reused between submissions, so it is emptied first; otherwise a retry
        // would append to the old URLs.
        if (null == imagePathsBuilder) {
            imagePathsBuilder = new StringBuilder();
        } else {
            imagePathsBuilder.delete(0, imagePathsBuilder.length());
        }

        // The ";" goes after every URL but the last, e.g. ["u1","u2","u3"] gives "u1;u2;u3", one
        // URL gives "u1", and an empty list gives "".
        for (int i = 0; i < urls.size(); i++) {
            if (i != urls.size() - 1) {
                imagePathsBuilder.append(urls.get(i)).append(";");
            } else {
                imagePathsBuilder.append(urls.get(i));
            }
        }
    }

    /**
     * 初始化一个空图片用作显示添加图片icon
     */
    public final void initImagePaths() {
        // The null check makes this run only once. The list starts as [""], a single add tile.
        if (null == imagePaths) {
            imagePaths = new ArrayList<>();
            imagePaths.add("");
        }
    }

    public final void setupRecyclerView() {
        // The adapter holds this same list instance, so later edits to imagePaths show after the
        // notify calls.
        adapter = new QuestionTopicListAdapter(imagePaths,
                R.layout.item_add_evaluation);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(activity,
                        LinearLayoutManager.HORIZONTAL,
                        false);
        pAddEvaluationListRv.setLayoutManager(layoutManager);
        pAddEvaluationListRv.setAdapter(adapter);
    }

    /**
     * 实例化selectedMedia
     */
    public final void initMediaList() {
        if (null == selectedMedia) {
            selectedMedia = new ArrayList<>();
        }
    }

    /**
     * 刷新需要上传七牛的图片路径,不足3张时添加空的占位图
     */
    public final void refreshImagePaths(List<LocalMedia> selectList) {
        // A null or empty selection leaves the current photos in place. Two picks give [p1,p2,""];
        // three picks give [p1,p2,p3] with no add tile, capping the list at three.
        if (null != selectList && selectList.size() > 0) {
            imagePaths.clear();

            for (LocalMedia media : selectList) {
                imagePaths.add(media.getPath());
            }

            if (selectList.size() < 3) {
                imagePaths.add("");
            }
        }
    }

    /**
     * 更新PictureSelector选中的图片
     */
    public final void setSelectedMedia(List<LocalMedia> selectList) {
        // Same guard as refreshImagePaths, so both lists stay in step on empty results.
        if (selectList != null && selectList.size() > 0) {
            selectedMedia.clear();
            selectedMedia.addAll(selectList);
        }
    }

    public final void showCourseInfo() {
        // orderComment must be non-null here; it is set only in handleExtras.
        ImageLoader2.load(orderComment.getImg(), pCourseLayoutMapIv);
        pCourseLayoutTitleTv.setText(orderComment.getTitle());
        pCourseLayoutSubtitleTv.setText(orderComment.getSubTitle());
    }
}
