/*
 * Shows a city picker with a fixed list of popular cities and fills its located-city entry from a
 * single AMap location fix, after asking for fine location permission. initData2 builds the
 * popular-city list, then the picker that takes it, then the location client. When the picker's
 * locate action fires, onRequestLocatePermission either starts locating or requests the
 * permission. EasyPermissions runs that method again after a grant through
 * @AfterPermissionGranted. Both a fix and a failure are passed to cityPicker.locateComplete, and
 * picking a city closes the activity.
 */
package com.ai.ppye.ui.home;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.ppye.R;
import com.ai.ppye.presenter.LoactionPresenter;
import com.ai.ppye.view.LoactionView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norsarix.library.activity.MBaseActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.LogUtils2;

public class LocationActivity extends MBaseActivity<LoactionPresenter> implements LoactionView, AMapLocationListener,
    EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

  public CityPicker cityPicker;
  public AMapLocationClient locationClient;
  public List<HotCity> hotCities;

  private static final int PERMISSION_LOCATION_CODE = 10002;

  public static final String[] permissions = {
      Manifest.permission.ACCESS_FINE_LOCATION,
  };

  @Override
  public void handleExtras(Bundle bundle) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_loaction;
  }

  @Override
  public boolean hasTitleBar() {
    return true;
  }

  @Override
  public void initData2(Bundle savedInstanceState) {
    setTitleText2("地理位置");
    // Order matters: the picker is given hotCities, so the list has to be built first.
    initData();
    initCityPicker();
    initLocationClient();
  }

  @Override
  public void initListener() {

  }

  public final void initData() {
    // Each entry is a display name, a province and a code, passed unchanged to the picker.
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

  @Override
  public void onDestroy() {
    // Releases the client built in initLocationClient before the base class tears down.
    locationClient.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onLocationChanged(AMapLocation amapLocation) {
    if (amapLocation != null) {
      // A zero error code counts as success; any other code goes to the failure branch.
      if (amapLocation.getErrorCode() == 0) {
        //定位成功回调信息，设置相关消息
        String city = amapLocation.getCity();
        String provider = amapLocation.getProvider();
        String cityCode = amapLocation.getCityCode();
        cityPicker.locateComplete(new LocatedCity(city, provider, cityCode), 132);
        LogUtils2.debug("当前定位城市：" + city);
      } else {
        //定位失败
        LogUtils2.error("AmapError", "location Error, ErrCode:"
            + amapLocation.getErrorCode() + ", errInfo:"
            + amapLocation.getErrorInfo());
        // On failure the picker still gets a placeholder city, so its locate state finishes
        // instead of waiting.
        cityPicker.locateComplete(new LocatedCity("定位失败", "未知", "0"), 321);
      }
    }
    // Runs after every callback, even a null location, so no further updates arrive.
    locationClient.stopLocation();
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
    // The settings dialog opens only for a permanent denial. Otherwise the picker's located entry
    // is left as it was.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
      new AppSettingsDialog.Builder(this).build().show();
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
    // The @AfterPermissionGranted method goes on once every permission is granted.
  }

  @Override
  public void onRationaleAccepted(int requestCode) {
  }

  @Override
  public void onRationaleDenied(int requestCode) {
    // A declined rationale is reported to the picker as a failed locate.
    if (requestCode == PERMISSION_LOCATION_CODE) {
      //定位失败
      cityPicker.locateComplete(new LocatedCity("定位失败", "未知", "0"), 321);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the results to EasyPermissions, which calls the grant or deny callbacks and, once all
    // permissions are granted, runs onRequestLocatePermission again.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  public final void initLocationClient() {
    locationClient = new AMapLocationClient(this);
    AMapLocationClientOption locationOption = new AMapLocationClientOption();
    //监听
    locationClient.setLocationListener(this);
    //设置高精度定位模式
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //单次定位，取最近精度最高的结果
    locationOption.setOnceLocationLatest(true);
    // Single-fix mode, which is why onLocationChanged expects one result per startLocation call.
    locationOption.setOnceLocation(true);
    locationClient.setLocationOption(locationOption);
  }

  @AfterPermissionGranted(PERMISSION_LOCATION_CODE)
  private void onRequestLocatePermission() {
    // If the permission is missing, this method returns after the request and runs again on grant.
    if (EasyPermissions.hasPermissions(activity, permissions)) {
      startLocation();
    } else {
      EasyPermissions.requestPermissions(this, "申请获取相关权限", PERMISSION_LOCATION_CODE, permissions);
    }
  }

  public final void startLocation() {
    //启动定位
    locationClient.startLocation();
  }

  public final void initCityPicker() {
    // setLocatedCity(null) leaves the located entry empty until locateComplete fills it in.
    cityPicker = CityPicker.from(this)
        .enableAnimation(true)
        .setAnimationStyle(R.style.DefaultCityPickerAnimation)
        .setLocatedCity(null)
        .setHotCities(hotCities)
        .setOnPickListener(new OnPickListener() {
          @Override
          public void onPick(int position, City data) {
            finish();
          }

          @Override
          public void onCancel() {
          }

          @Override
          public void onLocate() {
            // Locating always goes through the permission check before startLocation.
            onRequestLocatePermission();
          }
        });

    cityPicker.show();
  }
}
