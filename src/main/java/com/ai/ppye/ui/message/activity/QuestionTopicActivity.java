/*
 * Lets the user compose a question post: pick a question type with two radio buttons, enter a
 * title and content, and attach up to nine gallery images shown in a three-column grid. The grid
 * is driven by imagePaths, which holds local paths plus one trailing empty entry that acts as the
 * add-slot. selectedMedia holds the matching LocalMedia in the same order, so the picker can
 * reopen with the current selection and a delete can remove the same index from both lists.
 * Tapping the add-slot checks permissions and opens the picker, whose result replaces both lists.
 * Publishing uploads any chosen files first, joins the returned paths with semicolons and passes
 * everything to the presenter, which reports success through showQuestionAdded.
 */
package com.ai.ppye.ui.message.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.QuestionTopicListAdapter;
import com.ai.ppye.presenter.QuestionTopicPresenter;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.QuestionTopicView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ActivityNavigator;
import unnamed.ClickUtils;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.PictureSelectorHelper;
import unnamed.StringUtils2;

public class QuestionTopicActivity extends MBaseActivity<QuestionTopicPresenter>
        implements QuestionTopicView, RadioGroup.OnCheckedChangeListener, OnItemClickListener,
        EasyPermissions.PermissionCallbacks, QuestionTopicListAdapter.OnChildClickListener {

    @BindView(R.id.tv_right)
    public TextView pRightTv;
    @BindView(R.id.rb_question_topic_baby)
    public RadioButton pQuestionTopicBabyRb;
    @BindView(R.id.rb_question_topic_parents)
    public RadioButton pQuestionTopicParentsRb;
    @BindView(R.id.rg_question_topic_who)
    public RadioGroup pQuestionTopicWhoRg;
    @BindView(R.id.et_question_topic_input_title)
    public EditText pQuestionTopicInputTitleEt;
    @BindView(R.id.et_question_topic_input_content)
    public EditText pQuestionTopicInputContentEt;
    @BindView(R.id.rv_question_topic_list)
    public RecyclerView pQuestionTopicListRv;
    public QuestionTopicListAdapter imageAdapter;
    /**
     * Grid entries: image paths in selection order, plus an empty entry marking the add-slot
     * whenever fewer than nine images are chosen.
     */
    public List<String> imagePaths;
    /**
     * Kept index-aligned with the non-empty entries of imagePaths, and passed back to the picker
     * as its preselection.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Reused buffer for the semicolon-joined upload paths; see joinPaths.
     */
    public StringBuilder imagePathsText;
    /**
     * Set by onCheckedChanged: 1 for the first radio button, 2 for the second. The default of 1
     * matches the first choice.
     */
    public int questionType = 1;
    /**
     * Copied from the input fields when publish is tapped, and read again later inside the upload
     * callback.
     */
    public String title;
    public String content;

    public static void start() {
        ActivityNavigator.startActivity(QuestionTopicActivity.class);
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_topic;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initData2(Bundle bundle) {
        setTitleText2("提问话题");
        pRightTv.setText("发布");
        pRightTv.setTextColor(Color.parseColor("#3399FF"));
        // imagePaths must exist before initRecyclerView builds the adapter over it. Starting with
        // only the add-slot shows a single tappable cell.
        initImagePaths();
        initSelectedMedia();
        initRecyclerView();
    }

    @Override
    public void onFailure2(int code, String msg, String errorMessage) {
        // A failure whose msg equals this code gets its own toast; every other failure falls
        // through to the base handling.
        if (StringUtils2.isEqual(msg, "5000036")) {
            showToast("请先绑定宝宝后发布提问");
        } else {
            super.onFailure2(code, msg, errorMessage);
        }
    }

    public final void initImagePaths() {
        // The null check means a second call keeps the existing entries. A new list starts as
        // [""], the add-slot alone.
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
            imagePaths.add("");
        }
    }

    public final void initRecyclerView() {
        imageAdapter = new QuestionTopicListAdapter(imagePaths, R.layout.item_question_topic_list);
        GridLayoutManager ll = new GridLayoutManager(activity, 3);
        pQuestionTopicListRv.setLayoutManager(ll);
        pQuestionTopicListRv
                .addItemDecoration(new QuestionTopicItemDecoration(activity));
        pQuestionTopicListRv.setAdapter(imageAdapter);
    }

    public final void initSelectedMedia() {
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
    }

    @Override
    public void initListener() {
        pQuestionTopicWhoRg.setOnCheckedChangeListener(this);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setOnChildClickListener(this);
    }

    @Override
    public void showQuestionAdded(Object obj) {
        showToast("发布成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful picker result for request 1001, the code onPermission opens the
        // gallery with, is handled. The picker returns the whole selection, including items
        // preselected from selectedMedia, so both lists are replaced rather than appended to.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(intent);
                setSelectedMedia(images);
                fillPathsFromMedia(images);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // Also swaps the title hint to suit the chosen type. An id other than the two buttons
        // leaves questionType unchanged.
        switch (checkId) {
            case R.id.rb_question_topic_baby:
                questionType = 1;
                pQuestionTopicInputTitleEt.setHint("宝宝神奇的十万个为什么？请大家帮回答吧！");
                break;
            case R.id.rb_question_topic_parents:
                questionType = 2;
                pQuestionTopicInputTitleEt.setHint("碰到了什么问题？和大家交流一下吧！");
                break;
        }
    }

    public final void fillPathsFromMedia(List<LocalMedia> selectedMedia) {
        // A null or empty selection leaves the grid as it was. Otherwise the paths are rebuilt,
        // and the add-slot is appended only below the nine-image limit: 3 images give [p1, p2, p3,
        // ""], while 9 give nine paths and no slot.
        if (selectedMedia != null && selectedMedia.size() > 0) {
            imagePaths.clear();
            for (LocalMedia image : selectedMedia) {
                String path = image.getPath();
                imagePaths.add(path);
            }
            if (selectedMedia.size() < 9) {
                imagePaths.add("");
            }
        }
    }

    public final void joinPaths(List<String> paths) {
        // Clears and reuses the builder, then joins with ';' between entries and none after the
        // last. For example [a, b, c] becomes "a;b;c", one path gives just that path, and an empty
        // list leaves the builder empty.
        if (imagePathsText == null) {
            imagePathsText = new StringBuilder();
        } else {
            imagePathsText.delete(0, imagePathsText.length());
        }
        for (int i = 0; i < paths.size(); i++) {
            if (i != paths.size() - 1) {
                imagePathsText.append(paths.get(i)).append(";");
            } else {
                imagePathsText.append(paths.get(i));
            }

        }

    }

    public final void setSelectedMedia(List<LocalMedia> selectedMedia) {
        // A null or empty result is ignored, so the previous selection survives; otherwise the
        // picked items are copied into the existing list in place.
        if (selectedMedia != null && selectedMedia.size() > 0) {
            this.selectedMedia.clear();
            this.selectedMedia.addAll(selectedMedia);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog, because the system will
        // no longer show its own prompt for them. A plain denial does nothing, and the user can
        // tap the add-slot again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request 10001, the only one, opens the gallery through its annotated method once all permissions are granted.
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the granted and denied
        // callbacks and re-runs the @AfterPermissionGranted(10001) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                // Title and content are stored in fields because the upload callback reads them
                // after this method has returned.
                title = pQuestionTopicInputTitleEt.getText().toString();
                content = pQuestionTopicInputContentEt.getText().toString();
                submitFeedback();
                break;
        }
    }

    public final void submitFeedback() {
        // Only content is required; an empty title is still sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        if (imagePaths != null) {
            // The add-slot is present whenever fewer than nine images are chosen, so a size above
            // one means at least one real image: [""] posts without uploading, while [p1, ""]
            // uploads one file.
            if (imagePaths.size() > 1) {
                List<String> files = new ArrayList<>();
                List<Integer> types = new ArrayList<>();
                for (String path : imagePaths) {
                    // The empty add-slot is skipped, and each real file gets upload type 0, so
                    // files and types stay the same length.
                    if (!TextUtils.isEmpty(path)) {
                        files.add(path);
                        types.add(0);
                    }
                }
                showLoading();
                // Loading stays shown through the upload and the presenter call, and is dismissed
                // here only when no paths come back. On success, returned paths such as [u1, u2]
                // are joined to "u1;u2" and sent as the image field.
                QiniuUtils.uploadFiles(files, types, null, new QiniuUtils.UploadCallback2() {
                    @Override
                    public void onUploadFinished(List<String> paths, boolean success) {
                        if (paths != null && paths.size() > 0) {
                            joinPaths(paths);
                            presenter.addQuestion(title, content, questionType, String.valueOf(imagePathsText));
                        } else {
                            showToast("上传失败");
                            dismissLoadingDialog();
                        }
                    }
                });
            } else {
                // With no images chosen, the image field is sent as an empty string.
                presenter.addQuestion(title, content, questionType, "");
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only the add-slot opens the picker; tapping an existing image does nothing.
        if (TextUtils.isEmpty(imagePaths.get(position))) {
            //进入相册选择
            onPermission();
        }
    }

    /**
     * Annotated with request 10001 so EasyPermissions calls it again once all of that request's
     * permissions are granted. With all three permissions held, it opens the gallery for request
     * 1001, capped at nine images and preselecting selectedMedia; otherwise it asks for the
     * permissions.
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            //有权限去相册
            PictureSelectorHelper.startGalleryWithSelection(activity, 1001, 9, selectedMedia);
        } else {
            // 没有权限，申请权限。
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10001, perms);
        }
    }

    @Override
    public void onChildClick(int position) {
        imagePaths.remove(position);
        selectedMedia.remove(position);
        if (!imagePaths.contains("")) {
            imagePaths.add("");
        }
        if (position == 8) {// removing the ninth image puts the empty slot back at the same position
            imageAdapter.notifyItemChanged(position);
        } else {
            imageAdapter.notifyItemRemoved(position);
            if (imagePaths.size() == 9) {// the list was full, so the add slot was appended at the end
                imageAdapter.notifyItemInserted(8);
            }
        }
    }

    /**
     * This is an inner class rather than a static one, so getDivider reads the activity's current
     * imagePaths each time dividers are laid out.
     */
    public class QuestionTopicItemDecoration extends Y_DividerItemDecoration {

        public QuestionTopicItemDecoration(Context context) {
            super(context);
        }

        /**
         * Every item except the last gets a builder with a bottom line set. The last one gets a
         * plain builder.
         */
        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder qc = new Y_DividerBuilder();
            if (position != imagePaths.size() - 1) {
                qc.setBottomSideLine(true, 0, 10.0F, 0.0F, 0.0F);
            }
            return qc.create();
        }

    }
}
