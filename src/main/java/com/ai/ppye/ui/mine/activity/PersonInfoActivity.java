/*
 * Shows and edits the user's profile screen. Setup registers for bus events, builds the hot-city
 * list, the city picker and the location client, then asks the presenter for the profile, which
 * comes back through showPersonalData. Each editable row either opens another screen or picks a
 * value here and sends it through updateInfo to presenter.saveProfile, after recording in editType
 * which field changed. When the save succeeds, showPersonalResult reads editType and the matching
 * field (avatarUrl, sex, birthday or city) to refresh only that row. An avatar edit goes through a
 * permission check, the picture selector and an upload before the save.
 */
package com.ai.ppye.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dialog.UploadDialog;
import com.ai.ppye.dialog.SexSelectDialog;
import com.ai.ppye.dto.PersonalDataDTO;
import com.ai.ppye.presenter.PersonInfoPresenter;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.PersonInfoView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.DateFormatUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.ImageSizeUtils;
import unnamed.ListUtils2;
import unnamed.LogUtils2;
import unnamed.NamedValue;
import unnamed.NickNameEvent;
import unnamed.ObjectUtils;
import unnamed.PictureSelectorHelper;
import unnamed.SignatureEvent;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastHelper;

/**
 * One instance is the presenter's view, the permission callback target and the location listener,
 * so results of all three arrive here and share the fields below.
 */
public class PersonInfoActivity extends MBaseActivity<PersonInfoPresenter> implements EasyPermissions.PermissionCallbacks, PersonInfoView, AMapLocationListener {
    @BindView(R.id.iv_person_info_avatar)
    public CircleImageView pPersonInfoAvatarCiv;
    @BindView(R.id.tv_person_info_date_of_birth)
    public TextView pPersonInfoDateOfBirthTv;
    @BindView(R.id.tv_person_info_sex)
    public TextView pPersonInfoSexTv;
    @BindView(R.id.tv_person_info_city)
    public TextView pPersonInfoCityTv;
    @BindView(R.id.tv_person_info_hobby)
    public TextView pPersonInfoHobbyTv;
    @BindView(R.id.tv_person_info_modify_mobile_number)
    public TextView pPersonInfoModifyMobileNumberTv;
    @BindView(R.id.tv_person_info_modify_time)
    public TextView pPersonInfoModifyTimeTv;
    @BindView(R.id.tv_person_info_nick_name)
    public TextView pPersonInfoNickNameTv;
    @BindView(R.id.tv_person_info_signature)
    public TextView pPersonInfoSignatureTv;

    // 1: camera, 2: gallery
    public int pickSource;
    /**
     * Built on the first birthday click and reused after that.
     */
    public TimePickerView timePicker;
    /**
     * Created on the first avatar click; its listener is attached again on every click.
     */
    public UploadDialog imageSelectDialog;
    public SexSelectDialog sexSelectDialog;
    /**
     * The last picked date. showPersonalResult case 3 formats it, so it must be set before the
     * save result arrives.
     */
    public Date birthday;
    public AMapLocationClient locationClient;
    public CityPicker cityPicker;
    /**
     * Filled by initData, which must run before initCityPicker reads it.
     */
    public List<HotCity> hotCities;
    /**
     * Holds 1 or 2 after a dialog choice and stays 0 until then.
     */
    public int   sex;
    // Field changed by the pending update: 1 avatar, 2 sex, 3 birthday, 4 city
    public int   editType;
    /**
     * The uploaded image URL, kept so showPersonalResult can load and post it after the save.
     */
    public String avatarUrl;
    /**
     * The picked city name with its suffix cut off, shown by showPersonalResult case 4.
     */
    public String city;

    /**
     * Starts this screen with no extras; handleExtras ignores any that arrive.
     */
    public static void launch() {
        ActivityNavigator.startActivity(PersonInfoActivity.class);
    }

    /**
     * EasyPermissions calls this method again with code 10001 once all three permissions are
     * granted. The first call requests them, and the later call opens the selector using the
     * pickSource set before the request.
     */
    @AfterPermissionGranted(10001)
    private void onRequestPhotoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            openPictureSelector();
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10001, perms);
        }
    }

    /**
     * Same pattern with code 10002: the city picker opens only once fine location is granted.
     */
    @AfterPermissionGranted(10002)
    private void onRequestLocatePermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            cityPicker.show();
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10002, perms);
        }
    }

    /**
     * Both branches use request code 188, which onActivityResult matches. Any other pickSource
     * value opens nothing.
     */
    public final void openPictureSelector() {
        if (pickSource == 1) {
            PictureSelectorHelper.startCamera(activity, 188);
        } else if (pickSource == 2) {
            PictureSelectorHelper.startGallery(activity, 188);
        }
    }

    /**
     * Fixed hot-city entries, each given as name, province and code, shown at the top of the
     * picker.
     */
    public final void initData() {
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        hotCities.add(new HotCity("东莞", "广东", "101281601"));
        hotCities.add(new HotCity("重庆", "重庆", "101040100"));
        hotCities.add(new HotCity("武汉", "湖北", "101200101"));
        hotCities.add(new HotCity("南京", "江苏", "101190101"));
        hotCities.add(new HotCity("天津", "天津", "101030100"));
    }

    /**
     * The located city starts out null. onLocate calls startLocation, and onLocationChanged later
     * fills the picker through locateComplete.
     */
    public final void initCityPicker() {
        cityPicker = CityPicker.from(this)
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        String name = data.getName();
                        // An empty name is ignored. Otherwise the text from the first suffix
                        // character onward is cut, so X followed by the suffix becomes X, and a
                        // name without the suffix is kept whole. editType is set before the save
                        // so the result handler updates the city row.
                        if (!StringUtils2.isEmpty(name)) {
                            editType = 4;
                            if (name.contains("市")) {
                                city = name.substring(0, name.indexOf("市"));
                            } else {
                                city = name;
                            }
                            updateInfo(null, null, null, null,
                                    city, null, null);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        startLocation();
                    }
                });
    }

    /**
     * Must run before startLocation or onDestroy, since both dereference locationClient; initData2
     * calls it during setup.
     */
    public final void initLocationClient() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationOption(option);
    }

    /**
     * The result arrives later in onLocationChanged, which stops the client after one fix.
     */
    public final void startLocation() {
        locationClient.startLocation();
    }

    /**
     * showPersonalData switches the state layout back to content when the profile arrives, even
     * when the profile is null.
     */
    public final void initPresenter() {
        stateLayoutManager.showLoading();
        presenter.loadProfile();
    }

    /**
     * A change is carried only by non-null arguments. Each caller passes exactly one field and
     * nulls for the rest, and code is null in every call.
     */
    public final void updateInfo(String nickName, String avatarUrl, Long birthday, Integer sex, String city, Long code, String signature) {
        presenter.saveProfile(nickName, avatarUrl, birthday, sex, city, code, signature);
    }

    @Override
    public void onRetry2() {
        initPresenter();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 188 are handled; a cancelled pick gives a non-OK result
        // and is ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // Only the first item of the result list is uploaded.
            String compressPath = media.get(0).getCompressPath();
            showLoading();
            QiniuUtils.upload(compressPath, 546, null, new QiniuUtils.UploadCallback() {
                @Override
                public void onProgress(double percent) {
                    //上传的百分比
                }

                @Override
                public void onComplete(String url, boolean isOk) {
                    // An empty URL counts as a failed upload: the loading dialog closes and no
                    // save is made. On success the URL goes into avatarUrl before the save,
                    // because showPersonalResult reads it.
                    if (ObjectUtils.isEmpty(url)) {
                        ToastHelper.show("上传失败");
                        dismissLoadingDialog();
                        return;
                    }
                    avatarUrl = url;
                    updateInfo(null, avatarUrl, null, null, null, null, null);
                }
            });
        }
    }

    @OnClick({R.id.rl_person_info_signature, R.id.rl_person_info_nick_name, R.id.rl_person_info_avatar, R.id.rl_person_info_sex,
            R.id.rl_person_info_modify_mobile_number, R.id.rl_person_info_modify_login_password,
            R.id.rl_person_info_hobby, R.id.rl_person_info_city, R.id.rl_person_info_date_of_birth})
    public void onClick(View view) {
        // The nickname, signature and hobby rows are refreshed by the bus subscribers below, not
        // by showPersonalResult.
        switch (view.getId()) {
            case R.id.rl_person_info_signature:
                // When no signature is set, this text is the placeholder written by
                // showPersonalData, and that placeholder is what gets passed on.
                String signature = pPersonInfoSignatureTv.getText().toString();
                ModifySignatureActivity.start(signature);
                break;
            case R.id.rl_person_info_nick_name:
                ModifyNickNameActivity.start();
                break;
            case R.id.rl_person_info_avatar:
                // editType is set before the dialog opens, so a cancelled pick leaves it at 1
                // until another edit changes it.
                editType = 1;
                if (imageSelectDialog == null) {
                    imageSelectDialog = new UploadDialog(activity);
                }
                // Each choice records pickSource first and then goes through the photo permission
                // check, which reads it.
                imageSelectDialog.setListener(new UploadDialog.UploadListener() {
                    @Override
                    public void takePhoto() {
                        pickSource = 1;
                        onRequestPhotoPermission();
                    }

                    @Override
                    public void chooseAlbum() {
                        pickSource = 2;
                        onRequestPhotoPermission();
                    }
                });
                imageSelectDialog.show();
                break;
            case R.id.rl_person_info_sex:
                // The dialog opens only when no sex value is stored locally. showPersonalResult
                // stores the value after a successful save, so after that this row does nothing.
                if (!SpUtils.contains("sex")) {
                    showToast("性别只能设置一次，请谨慎选择！");
                    if (sexSelectDialog == null) {
                        sexSelectDialog = new SexSelectDialog(activity);
                    }
                    sexSelectDialog.setListener(new SexSelectDialog.SexSelectListener() {
                        @Override
                        public void onMenSelected() {
                            sex = 1;
                            updateInfo(null, null, null, sex, null, null, null);
                        }

                        @Override
                        public void onMsSelected() {
                            sex = 2;
                            updateInfo(null, null, null, sex, null, null, null);
                        }
                    });
                    sexSelectDialog.show();
                    // editType is set after show; it is only read when the save result arrives,
                    // which needs a choice first.
                    editType = 2;
                }

                break;
            case R.id.rl_person_info_modify_mobile_number:
                ModifyMobileNumberFirstStepActivity.start();
                break;
            case R.id.rl_person_info_modify_login_password:
                ModifyLoginPasswordActivity.start();
                break;
            case R.id.rl_person_info_hobby:
                HobbyActivity.start();
                break;
            case R.id.rl_person_info_city:
                onRequestLocatePermission();
                break;
            case R.id.rl_person_info_date_of_birth:
                // The picker is created once and has no start limit. Its end is the current time
                // at creation, so later dates cannot be picked. On confirm it records editType 3
                // and the date, then saves the date as epoch milliseconds.
                if (ObjectUtils.isEmpty(timePicker)) {
                    timePicker = new TimePickerBuilder(activity, (date, v) -> {
                        editType = 3;
                        birthday = date;
                        updateInfo(null, null, date.getTime(), null, null,
                                null, null);
                    })
                            .setRangDate(null, Calendar.getInstance())
                            .build();
                }
                timePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Releases the location client and the bus registration made in initData2 before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        locationClient.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * A null location skips the picker update but still stops the client. Error code 0 means
     * success. Any other code logs the error and gives the picker a placeholder located city; each
     * branch passes its own status number.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // This local variable hides the city field, so a located result does not change
                // what showPersonalResult shows.
                String city = aMapLocation.getCity();
                String province = aMapLocation.getProvince();
                String cityCode = aMapLocation.getCityCode();
                cityPicker.locateComplete(new LocatedCity(city, province, cityCode), 132);
            } else {
                //定位失败
                LogUtils2.log("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                cityPicker.locateComplete(new LocatedCity("定位失败", "未知", "0"), 321);
            }
        }
        locationClient.stopLocation();
    }

    /**
     * Main-thread delivery lets these subscribers change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickNameEvent(NickNameEvent event) {
        pPersonInfoNickNameTv.setText(event.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignatureEvent(SignatureEvent event) {
        pPersonInfoSignatureTv.setText(event.getSignature());
    }

    /**
     * Keeps at most the first three labels. If three were kept, which means the input had three or
     * more, they are joined with commas and a suffix marker is added. For example, labels a,b,c,d
     * give a,b,c plus the suffix, while a,b gives just a,b.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignatureEvent(List<PersonalDataDTO.LabelBean> event) {
        int maxSelectHobbyCount = 3;
        String str;
        List<String> strings = new ArrayList<>(maxSelectHobbyCount);
        ListUtils2.forEachIndexed(event, (pos, value) -> {
            if (pos <= maxSelectHobbyCount - 1) {
                strings.add(value.getLabelName());
            }
        });
        if (strings.size() > maxSelectHobbyCount - 1) {
            str = ImageSizeUtils.join(strings.toArray(new String[0]), ",");
            pPersonInfoHobbyTv.setText(str + "等");
        } else {
            str = ImageSizeUtils.join(strings.toArray(new String[0]), ",");
            pPersonInfoHobbyTv.setText(str);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    /**
     * Order matters here. The bus is registered before loading, hotCities exists before the picker
     * is built, and the location client exists before any city click can start it. The
     * isRegistered check prevents a second registration.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("个人资料");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initCityPicker();
        initLocationClient();
        initPresenter();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The @AfterPermissionGranted method goes on once every permission is granted.
    }

    /**
     * Nothing else happens on denial, so the photo or city flow simply stops.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        EasyPermissions.somePermissionPermanentlyDenied(this, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Null data still switches to content and leaves the rows as laid out.
     */
    @Override
    public void showPersonalData(PersonalDataDTO personalData) {
        if (personalData != null) {
            ImageLoader4.getInstance().load(personalData.getAvatar(), pPersonInfoAvatarCiv);
            pPersonInfoNickNameTv.setText(personalData.getNickname());
            pPersonInfoDateOfBirthTv.setText(DateFormatUtils.format(personalData.getBirthday(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
            String signature = personalData.getSignature();
            if (ObjectUtils.isEmpty(signature)) {
                signature = "未设置";
            }
            pPersonInfoSignatureTv.setText(signature);
            pPersonInfoModifyMobileNumberTv.setText(personalData.getPhone());
            pPersonInfoModifyTimeTv.setText(DateFormatUtils.format(personalData.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
            // Sex 1 and 2 each set their own label; any other value leaves the row unchanged.
            if (personalData.getSex() == 1) {
                pPersonInfoSexTv.setText("男");
            } else if (personalData.getSex() == 2) {
                pPersonInfoSexTv.setText("女");
            }
            // An empty address falls back to a stored locationCity value, and then to a
            // placeholder.
            String address = personalData.getAddress();
            if (ObjectUtils.isEmpty(address)) {
                if (SpUtils.contains("locationCity")) {
                    address = (String) SpUtils.get("locationCity");
                } else {
                    address = "未设置";
                }
            }
            pPersonInfoCityTv.setText(address);

            // Uses the same three-label rule as the label-list subscriber above.
            List<PersonalDataDTO.LabelBean> label = personalData.getLabel();
            int maxSelectHobbyCount = 3;
            String str;
            List<String> strings = new ArrayList<>(maxSelectHobbyCount);
            ListUtils2.forEachIndexed(label, (pos, value) -> {
                if (pos <= maxSelectHobbyCount - 1) {
                    strings.add(value.getLabelName());
                }
            });
            if (strings.size() > maxSelectHobbyCount - 1) {
                str = ImageSizeUtils.join(strings.toArray(new String[0]), ",");
                pPersonInfoHobbyTv.setText(str + "等");
            } else {
                str = ImageSizeUtils.join(strings.toArray(new String[0]), ",");
                pPersonInfoHobbyTv.setText(str);
            }
        }
        stateLayoutManager.showContent();
    }

    /**
     * Runs after saveProfile succeeds. It updates only the row named by editType, using the field
     * that was set before the save.
     */
    @Override
    public void showPersonalResult(Object result) {
        switch (editType) {
            case 1:
                ImageLoader4.getInstance().load(avatarUrl, pPersonInfoAvatarCiv);
                //使用EventBus发送消息
                NamedValue namedValue = new NamedValue(avatarUrl);
                // Other subscribers get the new avatar URL through a NamedValue post.
                EventBus.getDefault().post(namedValue);
                break;
            case 2:
                if (sex == 1) {
                    pPersonInfoSexTv.setText("男");
                } else if (sex == 2) {
                    pPersonInfoSexTv.setText("女");
                }
                // Storing sex here is what blocks the sex dialog on later clicks.
                SpUtils.put("sex", sex);
                break;
            case 3:
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String date = dateFormat.format(birthday);
                pPersonInfoDateOfBirthTv.setText(date);
                break;
            case 4:
                pPersonInfoCityTv.setText(city);
                break;
            default:
                break;
        }
    }

}
