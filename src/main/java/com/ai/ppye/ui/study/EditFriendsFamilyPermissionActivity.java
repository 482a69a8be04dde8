/*
 * Edits two permissions of one family member of a baby, edit and upload, and can unbind that
 * member. The baby id and a parcelable member bean arrive as extras. A toggle stores the intended
 * state in editEnabled or uploadEnabled and sends both power values with a type, 1 for edit and 2
 * for upload. When the presenter calls showPermissionLevel with that type, the bean and the button
 * are updated from the stored flag, and the bean is posted on EventBus. Power value 1 means
 * granted and 2 means revoked.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyFamilyDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.EditFriendsFamilyPermissionPresenter;
import com.ai.ppye.view.EditFriendsFamilyPermissionView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;
import unnamed.HintDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpUtils;

public class EditFriendsFamilyPermissionActivity extends MBaseActivity<EditFriendsFamilyPermissionPresenter>
        implements EditFriendsFamilyPermissionView {

    @BindView(R.id.ib_edit_baby_permission)
    public ImageButton pIbEditBabyPermission;
    @BindView(R.id.ib_upload_baby_photo_permission)
    public ImageButton pIbUploadBabyPhotoPermission;
    @BindView(R.id.btn_unbind)
    public BGButton pBtnUnbind;

    public long currentUserId;
    public long babyId;//baby id
    public BabyFamilyDTO.BabyFamilyListBean babyFamily;//亲友信息
    public HintDialog unbindDialog;
    public boolean editEnabled;//编辑权限
    public boolean uploadEnabled;//上传权限

    /**
     * The keys must match handleExtras; the bean travels as a Parcelable.
     */
    public static void start(long babyId, BabyFamilyDTO.BabyFamilyListBean babyFamily) {
        Bundle data = new Bundle();
        data.putLong("babyId", babyId);
        data.putParcelable("babyFamilyListBean", babyFamily);
        ActivityNavigator.startActivity(data, EditFriendsFamilyPermissionActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_friends_family_permission;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle data) {
        babyFamily = data.getParcelable("babyFamilyListBean");
        babyId = data.getLong("babyId");
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("编辑亲友权限");
        initData();
        updatePermissionViews();
    }

    @Override
    public void initListener() {
    }

    public final void initData() {
        // The cast unboxes a Long, so a null stored under USER_ID would throw here.
        currentUserId = (Long) SpUtils.get("USER_ID");
    }

    @OnClick({R.id.btn_unbind, R.id.ib_edit_baby_permission, R.id.ib_upload_baby_photo_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_unbind:
                showUnbindDialog();
                break;
            case R.id.ib_edit_baby_permission:
                if (view.isSelected()) {//取消编辑权限
                    editEnabled = false;
                    updatePermission(2, babyFamily.getPowerUpload(), 1);
                } else {
                    editEnabled = true;
                    updatePermission(1, babyFamily.getPowerUpload(), 1);
                }
                break;
            case R.id.ib_upload_baby_photo_permission:
                if (view.isSelected()) {//取消上传权限
                    uploadEnabled = false;
                    updatePermission(babyFamily.getPowerEdit(), 2, 2);
                } else {
                    uploadEnabled = true;
                    updatePermission(babyFamily.getPowerEdit(), 1, 2);
                }
                break;
        }
    }

    @Override
    public void showPermissionSaved() {
        if (currentUserId == babyFamily.getUserId())
            ActivityNavigator.backToActivity(MainActivity.class);
        else EventBus.getDefault().post("notifyFriendsFamilyListItemDelete");
    }

    /**
     * 显示权限设置
     */
    @Override
    public void showPermissionLevel(int type) {
        if (type == 1) {
            if (editEnabled) {
                babyFamily.setPowerEdit(1);
            } else {
                babyFamily.setPowerEdit(2);
            }
            pIbEditBabyPermission.setSelected(editEnabled);
        } else if (type == 2) {
            if (uploadEnabled) {
                babyFamily.setPowerUpload(1);
            } else {
                babyFamily.setPowerUpload(2);
            }
            pIbUploadBabyPhotoPermission.setSelected(uploadEnabled);
        }
        EventBus.getDefault().post(babyFamily);
    }

    /**
     * Power values other than 1 or 2 leave the button's selected state untouched. When the member
     * is the current user, both buttons are disabled, though their state is still shown.
     */
    public final void updatePermissionViews() {
        if (babyFamily.getPowerEdit() == 1) {
            pIbEditBabyPermission.setSelected(true);
        } else if (babyFamily.getPowerEdit() == 2) {
            pIbEditBabyPermission.setSelected(false);
        }
        if (babyFamily.getPowerUpload() == 1) {
            pIbUploadBabyPhotoPermission.setSelected(true);
        } else if (babyFamily.getPowerUpload() == 2) {
            pIbUploadBabyPhotoPermission.setSelected(false);
        }

        if (currentUserId == babyFamily.getUserId()) {//当前用户的亲友信息，不允许修改
            pIbEditBabyPermission.setEnabled(false);
            pIbUploadBabyPhotoPermission.setEnabled(false);
        }
    }

    /**
     * The dialog is built once and reused, and its callback is replaced on each show. Only the
     * confirm path sends a request.
     */
    public final void showUnbindDialog() {
        if (unbindDialog == null)
            unbindDialog = new HintDialog(activity, null,
                    "确认解除绑定关系？",
                    new String[]{
                            "取消",
                            "确认"});
        unbindDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                requestUnbind(babyFamily.getUserId());
            }

            @Override
            public void onCancel() {

            }
        });
        unbindDialog.show();
    }

    /**
     * Sends the baby id with the member's user id and shows loading until the presenter answers.
     */
    public final void requestUnbind(long userId) {
        showLoading();
        presenter.bindFamilyMember(babyId, userId);
    }

    /**
     * 更新编辑权限
     *
     * @param editPower   编辑权限
     * @param uploadPower 上传权限
     * @param type        操作类型
     */
    public final void updatePermission(int editPower, int uploadPower, int type) {
        // Sends the member record's id with the requested edit and upload powers; type tells
        // showPermissionLevel which button to update.
        showLoading();
        presenter.updatePermission(babyFamily.getId(), editPower, uploadPower, type);
    }
}
