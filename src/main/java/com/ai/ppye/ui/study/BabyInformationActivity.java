/*
 * Shows and saves a form for adding a baby (page type 1) or editing the stored main baby (page
 * type 2): avatar, sex, name, birthday, album name and cover, and the user's relation to the baby.
 * Setup calls the presenter (loadBabyList when adding, loadBabyInfo when editing), and its view
 * callbacks fill the fields, while taps on the option icons update shared state such as sex,
 * imageType and mediaSource. Picking an image runs through the permission check, the camera or
 * gallery, onActivityResult and handleImageResult, which stores the path in one of two imagePaths
 * slots. Saving validates the form, uploads both slots through QiniuUtils and hands the returned
 * URLs to the presenter; each success callback posts a refresh action and closes the page.
 */
package com.ai.ppye.ui.study;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dialog.UploadDialog;
import com.ai.ppye.dto.BadyInfoDto;
import com.ai.ppye.dto.SalutationDto;
import com.ai.ppye.presenter.BabyInformationPresenter;
import com.ai.ppye.ui.familybaby.ChoiceRelativeActivity;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.BabyInformationView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.ImageLoader2;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.SpUtils;
import unnamed.StringUtils2;

/**
 * Serves as the presenter's view and as the EasyPermissions callback receiver, so presenter
 * results and permission outcomes both arrive in this activity.
 */
public class BabyInformationActivity extends MBaseActivity<BabyInformationPresenter> implements BabyInformationView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ci_head)
    public CircleImageView mCiHead;
    @BindView(R.id.iv_malebaby)
    public ImageView mIvMalebaby;
    @BindView(R.id.tv_malebaby)
    public TextView mTvMalebaby;
    @BindView(R.id.ll_malebaby)
    public LinearLayout mLlMalebaby;
    @BindView(R.id.iv_femalebaby)
    public ImageView mIvFemalebaby;
    @BindView(R.id.tv_femalebaby)
    public TextView mTvFemalebaby;
    @BindView(R.id.ll_femalebaby)
    public LinearLayout mLlFemalebaby;
    @BindView(R.id.iv_pregnancybaby)
    public ImageView mIvPregnancybaby;
    @BindView(R.id.tv_pregnancybaby)
    public TextView mTvPregnancybaby;
    @BindView(R.id.ll_pregnancybaby)
    public LinearLayout mLlPregnancybaby;
    @BindView(R.id.et_babyname)
    public EditText mEtBabyname;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.ll_choicetime)
    public LinearLayout mLlChoicetime;
    @BindView(R.id.iv_baba)
    public ImageView mIvBaba;
    @BindView(R.id.tv_baba)
    public TextView mTvBaba;
    @BindView(R.id.ll_baba)
    public LinearLayout mLlBaba;
    @BindView(R.id.iv_mama)
    public ImageView mIvMama;
    @BindView(R.id.tv_mama)
    public TextView mTvMama;
    @BindView(R.id.ll_mama)
    public LinearLayout mLlMama;
    @BindView(R.id.iv_friend)
    public ImageView mIvFriend;
    @BindView(R.id.tv_friend)
    public TextView mTvFriend;
    @BindView(R.id.ll_friend)
    public LinearLayout mLlFriend;
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    /**
     * Holds the album name; in add mode it is rewritten on every change to the baby name.
     */
    @BindView(R.id.et_ablum)
    public EditText et_ablum;
    /**
     * Hidden in add mode, since unbinding only applies to an existing baby.
     */
    @BindView(R.id.bt_unbind)
    public Button mBtUnbind;
    @BindView(R.id.bt_finish)
    public Button mBtFinish;

    /* 页面类型：1添加、2编辑 */
    public int pageType;
    /* 宝宝id */
    public long babyId;
    /* 头像、相册图片选择弹框 */
    public UploadDialog imageSelectDialog;

    /* 图片数据源 */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /* 是否选择了生日 */
    public boolean birthdaySelected = false;
    /* 1：拍照来源 2：图库来源 */
    public int mediaSource = 1;

    /**
     * Baby sex: 0 until chosen, then 1, 2 or 3 from the option taps; saveBaby rejects 0 and
     * showTimePicker treats 3 as pregnancy.
     */
    public int sex;

    /**
     * yyyy-MM-dd text from the date picker or the loaded record, passed as-is to the presenter on
     * save.
     */
    public String birthday;

    /* 1：头像 2：相册封面图 */
    public int imageType;
    /* 宝宝头像地址、相册封面地址 列表 */
    public List<String> imagePaths;

    /* 头像地址 */
    public String avatarPath;
    /* 相册图片地址*/
    public String albumImagePath;
    /* 称谓名称 */
    public String relationName ;
    /* 称谓id */
    public long relationId;
    /* 称谓对象 */
    public SalutationDto salutation;

    /**
     * Request codes for camera and gallery; onActivityResult handles both the same way.
     */
    private static final int REQUEST_AVATAR0 = 1001;
    private static final int REQUEST_ABLUM = 1002;

    /**
     * EasyPermissions calls this method again once every permission under code 10001 is granted,
     * so one tap can request and the re-run then opens the source. mediaSource, set by the dialog
     * listener just before, picks the camera for 1 and the gallery for any other value.
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        String[] permissionsWRCamera = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, permissionsWRCamera)) {
            if (mediaSource == 1) {
                openCamera2();
            } else {
                openGallery2();
            }
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10001, permissionsWRCamera);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_information;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Two fixed slots: index 0 holds the avatar and index 1 the album cover. The empty strings
        // keep the size at 2 so later set calls and the size check in saveBaby work before any
        // image is chosen.
        imagePaths = new ArrayList<>();
        imagePaths.add(0,"");//宝宝头像地址
        imagePaths.add(1,"");//相册封面地址
        mIvFriend.setImageResource(R.drawable.a2_ic_07);

        // In add mode each edit of the name replaces the album text with the typed name plus a
        // fixed suffix, so a hand-typed album name is overwritten by the next name change.
        if (pageType == 1){//添加新的宝宝
            mBtUnbind.setVisibility(View.GONE);//隐藏解绑按钮
            setTitleText2("添加宝宝");
            presenter.loadBabyList();
            mEtBabyname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    String s1 = s.toString();
                    et_ablum.setText(s1+"宝宝的相册");
                }
            });
        } else {//编辑宝宝信息
            setTitleText2("编辑宝宝");
            // babyId was read in handleExtras; the presenter answers through showBabyInfo.
            presenter.loadBabyInfo(babyId);
        }

        // The stored user sex chooses the relation icon; a missing value keeps the default set
        // above.
        Integer sex = (Integer) SpUtils.get("sex");
        if (ObjectUtils.isNotEmpty(sex)) {
            if (sex == 1) {//爸爸同学
                mIvFriend.setImageResource(R.drawable.a2_ic_07);
            }
            if (sex == 2) {//妈妈同学
                mIvFriend.setImageResource(R.drawable.a2_ic_06);
            }
        }
        // The isRegistered check avoids a second registration, which EventBus rejects; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void handleExtras(Bundle extras) {
        // 1 means add and 2 means edit; for edit the baby is the stored main baby id, or 0 when
        // none is stored.
        pageType = extras.getInt("PageType");
        if (pageType == 2) {
            babyId = SpUtils.contains("main_baby_id") ? (long) SpUtils.get("main_baby_id") : 0;
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * Launch helper: pass 1 to add a baby or 2 to edit the stored main baby; the value reaches
     * handleExtras as PageType.
     */
    public static void startPage(int pageType) {
        Bundle extras = new Bundle();
        extras.putInt("PageType", pageType);
        ActivityNavigator.startActivity(extras, BabyInformationActivity.class);
    }

    /**
     * 显示称谓列表
     */
    @Override
    public void showSalutations(List<SalutationDto> salutationDtos) {
        // Stored sex 1 reveals the dad row and 2 the mom row; in each case the first salutation
        // whose name equals the matching fixed label becomes the current relation. With no match
        // relationName keeps its old value, and saveBaby rejects it if empty.
        if ((Integer)SpUtils.get("sex") != 0){
           if ((Integer)SpUtils.get("sex") == 1){
               mLlBaba.setVisibility(View.VISIBLE);
               for (SalutationDto salutationDto : salutationDtos){
                   if (StringUtils2.equals(salutationDto.getNamed(), "爸爸")){
                       salutation = salutationDto;
                       relationName = salutation.getNamed();
                       relationId = salutation.getId();
                       break;
                   }
               }
           }
        }
        if ((Integer)SpUtils.get("sex") == 2){
            mLlMama.setVisibility(View.VISIBLE);
            for (SalutationDto salutationDto : salutationDtos){
                if (StringUtils2.equals(salutationDto.getNamed(), "妈妈")){
                    salutation = salutationDto;
                    relationName = salutation.getNamed();
                    relationId = salutation.getId();
                    break;
                }
            }
        }
    }


    /**
     * 获取宝宝信息
     */
    @Override
    public void showBabyInfo(BadyInfoDto badyInfoDto) {
        // A null record leaves the form as it is.
        if (badyInfoDto != null) {
            avatarPath = badyInfoDto.getAvatar();//原始头像
            // An existing avatar URL fills slot 0, so saving without a new pick passes that URL to
            // the upload again.
            if (!TextUtils.isEmpty(avatarPath)) {
                imagePaths.set(0,avatarPath);
                ImageLoader2.load(avatarPath, mCiHead);
            }
            sex = badyInfoDto.getSex();
            // performClick runs the ButterKnife click handler, which sets sex again and highlights
            // the matching option; a value outside 1 to 3 highlights nothing.
            if (sex ==1){
                mIvMalebaby.performClick();//男宝
            }else if (sex ==2){
                mIvFemalebaby.performClick();//女宝
            }else if (sex ==3){
                mIvPregnancybaby.performClick();//怀孕
            }

            mEtBabyname.setText(badyInfoDto.getBabyName());//宝宝名字
            // A loaded record counts as having a birthday; the millisecond value is formatted in
            // the same yyyy-MM-dd form the picker produces.
            birthdaySelected = true;//已有生日
            birthday = DateUtils.formatMillis(badyInfoDto.getBirthday(),"yyyy-MM-dd");
            mTvTime.setText(birthday);//宝宝生日日期

            relationName = badyInfoDto.getRelation();//称呼
            relationId = badyInfoDto.getRelationId();//称谓id


            // This local shadows the baby's sex field and holds the stored user sex. The relation
            // icon click is posted with a 500 ms delay and then runs onViewClicked to highlight
            // that row.
            Integer sex = (Integer) SpUtils.get("sex");
            if (ObjectUtils.isNotEmpty(sex)) {
                if (sex == 1) {//爸爸同学
                    mTvBaba.setText(relationName);
                    mLlBaba.setVisibility(View.VISIBLE);
                    mIvBaba.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIvBaba.performClick();
                        }
                    },500);
                }
                if (sex == 2) {//妈妈同学
                    mTvBaba.setText(relationName);
                    mLlMama.setVisibility(View.VISIBLE);

                    mIvMama.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIvMama.performClick();
                        }
                    },500);
                }
            }

            // The album name and cover only replace the form values when the record has them; a
            // loaded cover fills slot 1 the same way the avatar fills slot 0.
            if (!TextUtils.isEmpty(badyInfoDto.getAlbumName())){
                et_ablum.setText(badyInfoDto.getAlbumName());
            }
            if (!TextUtils.isEmpty(badyInfoDto.getAlbumImg())){
                albumImagePath = badyInfoDto.getAlbumImg();
                imagePaths.set(1,albumImagePath);
                ImageLoader2.load(albumImagePath, mIvImage);
            }
        }
    }

    /**
     * 解绑宝宝成功
     */
    @Override
    public void showEmptyBabyInfo() {
        // Each of the three success callbacks posts the same refresh action to EventBus before
        // finishing, so any subscriber to that action can reload; only the toast text differs.
        EventBus.getDefault().post(RefreshActions.familyBabyRefreshAction);
        showToast("解绑成功");
        ActivityNavigator.finishActivity(this);
    }

    /**
     * 修改宝宝信息成功
     */
    @Override
    public void showBabySaved() {
        EventBus.getDefault().post(RefreshActions.familyBabyRefreshAction);
        showToast("修改成功");
        ActivityNavigator.finishActivity(this);
    }


    /**
     * 添加宝宝成功
     */
    @Override
    public void showBabyUpdated() {
        EventBus.getDefault().post(RefreshActions.familyBabyRefreshAction);
        showToast("添加成功");
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, returns without touching
        // the form.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        // Both codes share one handler; where the image goes depends on imageType, not on which
        // code came back.
        switch (requestCode) {
            case REQUEST_AVATAR0://拍照返回
                handleImageResult(data);
                break;
            case REQUEST_ABLUM://图库返回
                handleImageResult(data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initData2.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalutationDto salutationDto) {
        salutation = salutationDto;
        relationName = salutationDto.getNamed();
        relationId = salutationDto.getId();

        Integer sex = (Integer) SpUtils.get("sex");
        if (ObjectUtils.isNotEmpty(sex)) {
            if (sex == 1) {//爸爸同学
                mTvBaba.setText(relationName);
            }
            if (sex == 2) {//妈妈同学
                mTvBaba.setText(relationName);
            }
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanently denied permission leads to the settings dialog; an ordinary denial
        // does nothing, and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity).setNegativeButton("取消").setPositiveButton("确定").setTitle("权限申请").setRationale("申请获取相关权限").build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The @AfterPermissionGranted method goes on once every permission is granted.
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and re-run the annotated onPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.iv_malebaby, R.id.bt_finish, R.id.ll_choicetime, R.id.iv_baba, R.id.iv_mama, R.id.iv_friend, R.id.iv_image,
            R.id.iv_femalebaby, R.id.iv_pregnancybaby, R.id.ci_head, R.id.bt_unbind, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_malebaby://男宝
                // Each of the three sex options sets sex to 1, 2 or 3 and highlights itself while
                // resetting the other two, so after any of these taps exactly one looks selected.
                sex = 1;
                mIvMalebaby.setImageResource(R.drawable.a2_ic_01_s);
                mTvMalebaby.setTextColor(0xFFFFCC66);
                mIvFemalebaby.setImageResource(R.drawable.a2_ic_02);
                mTvFemalebaby.setTextColor(0xFF999999);
                mIvPregnancybaby.setImageResource(R.drawable.a2_ic_03);
                mTvPregnancybaby.setTextColor(0xFF999999);
                break;
            case R.id.iv_femalebaby://女宝
                sex = 2;
                mIvMalebaby.setImageResource(R.drawable.a2_ic_01);
                mTvMalebaby.setTextColor(0xFF999999);
                mIvFemalebaby.setImageResource(R.drawable.a2_ic_02_s);
                mTvFemalebaby.setTextColor(0xFFFFCC66);
                mIvPregnancybaby.setImageResource(R.drawable.a2_ic_03);
                mTvPregnancybaby.setTextColor(0xFF999999);
                break;
            case R.id.iv_pregnancybaby://怀孕
                sex = 3;
                mIvMalebaby.setImageResource(R.drawable.a2_ic_01);
                mTvMalebaby.setTextColor(0xFF999999);
                mIvFemalebaby.setImageResource(R.drawable.a2_ic_02);
                mTvFemalebaby.setTextColor(0xFF999999);
                mIvPregnancybaby.setImageResource(R.drawable.a2_ic_03_s);
                mTvPregnancybaby.setTextColor(0xFFFFCC66);
                break;
            // The dad and mom taps only change highlighting; the relation values come from
            // showSalutations, showBabyInfo or onEvent.
            case R.id.iv_baba://爸爸同学
                mIvBaba.setImageResource(R.drawable.a2_ic_05_s);
                mTvBaba.setTextColor(0xFFFFCC66);
                mIvMama.setImageResource(R.drawable.a2_ic_06);
                mTvMama.setTextColor(0xFF999999);
                mIvFriend.setImageResource(R.drawable.a2_ic_07);
                mTvFriend.setTextColor(0xFF999999);
                break;
            case R.id.iv_mama://妈妈同学
                mIvBaba.setImageResource(R.drawable.a2_ic_05);
                mTvBaba.setTextColor(0xFF999999);
                mIvMama.setImageResource(R.drawable.a2_ic_06_s);
                mTvMama.setTextColor(0xFFFFCC66);
                mIvFriend.setImageResource(R.drawable.a2_ic_07);
                mTvFriend.setTextColor(0xFF999999);
                break;
            case R.id.iv_friend://选择与宝宝关系
                // Edit mode passes the baby id and add mode passes null; any other page type does
                // nothing.
                if (pageType == 2) {
                    ChoiceRelativeActivity.start(activity, babyId, null);
                } else if (pageType == 1) {
                    ChoiceRelativeActivity.start(activity, null, null);
                }
                break;
            case R.id.ll_choicetime://时间选择
                showTimePicker();
                break;
            case R.id.bt_finish://完成
                saveBaby();
                break;
            case R.id.ci_head://头像
                // The dialog is created once and reused. imageType is set before showing it so
                // handleImageResult writes the avatar to slot 0 here and the cover to slot 1
                // below; the listener is replaced on every tap.
                if (imageSelectDialog == null) {
                    imageSelectDialog = new UploadDialog(activity);
                }
                imageType = 1;
                imageSelectDialog.setListener(new UploadDialog.UploadListener() {
                    @Override
                    public void takePhoto() {
                        mediaSource = 1;
                        onPermission();
                    }

                    @Override
                    public void chooseAlbum() {
                        mediaSource = 2;
                        onPermission();
                    }
                });
                imageSelectDialog.show();
                break;
            case R.id.iv_image://相册封面
                if (imageSelectDialog == null) {
                    imageSelectDialog = new UploadDialog(activity);
                }
                imageType = 2;
                imageSelectDialog.setListener(new UploadDialog.UploadListener() {
                    @Override
                    public void takePhoto() {
                        mediaSource = 1;
                        onPermission();
                    }

                    @Override
                    public void chooseAlbum() {
                        mediaSource = 2;
                        onPermission();
                    }
                });
                imageSelectDialog.show();
                break;
            case R.id.bt_unbind://解绑
                // Reads the stored user id as a Long and sends it with babyId to
                // presenter.loadBabyGrowth.
                long userId = (Long) SpUtils.get("USER_ID");
                presenter.loadBabyGrowth(babyId, userId);
                break;
            case R.id.tv_bind://绑定另一个宝宝
                BindBabyActivity.start(activity);
                break;
        }
    }

    /**
     * 保存宝宝信息
     */
    public final void saveBaby() {
        // Checks run in this order and stop at the first failure with a toast: name, sex (0 means
        // none chosen), birthday, album name, avatar, cover, relation.
        String babyName = mEtBabyname.getText().toString().trim();
        if (TextUtils.isEmpty(babyName)) {
            showToast("请输入宝宝名字");
            return;
        }
        if (sex == 0) {
            showToast("请选择宝宝性别");
            return;
        }
        if (!birthdaySelected) {
            showToast("请选择宝宝出生日期");
            return;
        }
        String albumName = et_ablum.getText().toString().trim();
        if (TextUtils.isEmpty(albumName)) {
            showToast("请输入相册名称");
            return;
        }
        if (TextUtils.isEmpty(avatarPath)) {
            showToast("请选择宝宝头像");
            return;
        }
        if (TextUtils.isEmpty(albumImagePath)) {
            showToast("请选择相册封面图");
            return;
        }
        if (TextUtils.isEmpty(relationName)) {
            showToast("请选择与宝宝关系");
            return;
        }

        if (imagePaths !=null && imagePaths.size() == 2){
            showLoadingDialog(false);
            // One width value per path, both 0, passed alongside the two paths.
            List<Integer> aexWidths  = new ArrayList<>();
            aexWidths.add(0);
            aexWidths.add(0);
            // The callback reads index 0 as the avatar URL and index 1 as the cover URL, matching
            // the slot order. Add mode sends no relationId, while edit mode also sends babyId and
            // relationId; a null or empty URL list shows a failure toast and calls onRetry.
            QiniuUtils.uploadFiles(imagePaths, aexWidths, null, new QiniuUtils.UploadCallback2() {
                @Override
                public void onUploadFinished(List<String> uploadedUrls,boolean isSuccess) {
                    if (uploadedUrls != null && uploadedUrls.size() > 0) {
                        String avatarUrl = uploadedUrls.get(0);//头像地址
                        String albumUrl = uploadedUrls.get(1);//相册封面地址

                        if (pageType == 1) {//添加新的宝宝
                            presenter.addBabyInformation(avatarUrl, sex, babyName, albumUrl, birthday, relationName,albumName);

                        } else if (pageType == 2) {//编辑宝宝信息
                            presenter.updateBabyInformation(babyId, avatarUrl, sex, babyName, albumUrl, birthday,relationName, relationId,  albumName);
                        }
                    } else {
                        showToast("上传失败");
                        onRetry();
                    }
                }
            });
        }else {
            showToast("上传宝宝头像或者相册封面地址为空");
            return;
        }

    }


    public final void showTimePicker() {
        // Both calendars start at the current time. For pregnancy (sex 3) the range runs from
        // today to 10 months ahead; otherwise it runs from the same day ten years earlier up to
        // today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (sex == 3){
            endDate.add(Calendar.MONTH, 10);
        }else {
            startDate.add(Calendar.YEAR, -10);
        }
        // The type flags show year, month and day only. A confirmed pick marks the birthday as
        // chosen and formats it as yyyy-MM-dd for display and saving.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthdaySelected = true;
                birthday = DateUtils.formatDate(date,"yyyy-MM-dd");
                mTvTime.setText(birthday);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setCancelColor(0xFF666666).setSubmitColor(0xFF3399FF).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endDate).isDialog(false).build();
        // startDate is today in the pregnancy case and endDate is today otherwise, so the picker
        // opens on today either way.
        if (sex == 3){
            pvTime.setDate(startDate);
        }else {
            pvTime.setDate(endDate);
        }
        pvTime.show();
    }

    /**
     * 处理用户选择的图片返回
     *
     * @param data
     */
    public final void handleImageResult(Intent data) {
        // Only the first selected item is used; a null or empty result leaves everything
        // unchanged. imageType from the last dialog tap decides the slot and the preview view.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            if (imageType == 1) {//头像
                avatarPath = selectList.get(0).getPath();
               LogUtils2.debug("选择图片地址 REQUEST_AVATAR0 Path " + avatarPath);
                imagePaths.set(0, avatarPath);
                ImageLoader2.load(avatarPath, mCiHead);
            } else if (imageType == 2) {//相册
                albumImagePath = selectList.get(0).getPath();
               LogUtils2.debug("选择图片地址 REQUEST_ABLUM 0 Path " + albumImagePath);
                imagePaths.set(1, albumImagePath);
                ImageLoader2.load(albumImagePath, mIvImage);
            }
        }
    }

    /**
     * 启动选择图片框，单选
     */
    public final void openGallery2() {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo() 、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMedia(selectedMedia)
                .imageSpanCount(3)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMode(2)// 单选or多选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(REQUEST_ABLUM);//结果回调onActivityResult code
    }

    // 启动相机
    public final void openCamera2() {
        // 进入相机
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo() 、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMedia(selectedMedia)
                .imageSpanCount(3)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMode(2)//单选or多选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(REQUEST_AVATAR0);//结果回调onActivityResult code
    }
}
