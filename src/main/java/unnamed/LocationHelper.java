/*
 * Runs one shared location session and offers reverse-geocoding helpers. requestLocation checks
 * permissions and that a provider is enabled, picks the best enabled provider for createCriteria,
 * hands the cached fix to the callback, and registers one ForwardingLocationListener. That
 * listener relays every update and status change to the LocationCallback held in the static field
 * listener. Because the state lives in static fields, a new request replaces the previous
 * callback. stopLocationUpdates unregisters and clears the manager and the forwarder but leaves
 * the callback set. The geocoding helpers take the first Address for a latitude/longitude and
 * return one field of it, or "unknown".
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

    public static LocationManager locationManager;
    /**
     * Created only when null, so repeated requests register the same instance again instead of
     * adding a new one.
     */
    public static ForwardingLocationListener locationListener;
    /**
     * Assigned before the enabled check, so it stays set even when requestLocation then returns
     * false.
     */
    public static LocationCallback listener;

    public static LocationCallback getListener() {
        return listener;
    }

    /***
     *  获取lastKnownLocation的方式，返回的是缓存信息，不够准确，但是速度快。
     *  requestLocationUpdates的方式，设置了监听器，准确，但是速度慢。
     */
    public static Criteria createCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);// 设置定位精准度  Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setSpeedRequired(true);// 设置是否要求速度
        criteria.setCostAllowed(true);// 设置是否允许运营商收费
        criteria.setBearingRequired(true);// 设置是否需要方位信息
        criteria.setAltitudeRequired(true);// 设置是否需要海拔信息
        criteria.setPowerRequirement(Criteria.POWER_LOW);// 设置对电源的需求
        return criteria;
    }

    /**
     * 停止请求位置更新
     */
    public static void stopLocationUpdates() {
        // Updates are removed before the fields are nulled, so the system stops calling the
        // forwarder. The static callback listener is not cleared here.
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                locationListener = null;
            }
            locationManager = null;
        }
    }

    public static class ForwardingLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Every callback is null-checked, so an update that arrives while no callback is set
            // is dropped silently.
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (listener != null) {
                listener.onStatusChanged(provider, status, extras);
            }
            // Status values other than these three constants are ignored after forwarding.
            switch (status) {
                /**GPS状态为服务区外时*/
                case LocationProvider.OUT_OF_SERVICE:
                    Log.d("onStatusChanged", "当前GPS状态为服务区外状态");
                    break;
                /**GPS状态为暂停服务时*/
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.d("onStatusChanged", "当前GPS状态为暂停服务状态");
                    break;
                /**GPS状态为可见时*/
                case LocationProvider.AVAILABLE:
                    Log.d("onStatusChanged", "当前GPS状态为可见状态");
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    public interface LocationCallback {

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);

        void onLastKnownLocation(Location lastKnownLocation);
    }

    /**
     * 请求位置信息
     *
     * @param context     上下文对象
     * @param minTime     最小更新时间
     * @param minDistance 最小更新距离
     * @param callback    回调函数。
     */
    public static boolean requestLocation(Context context, long minTime, long minDistance, LocationCallback callback) {
        // A null callback returns false before any permission request or registration takes place.
        if (callback == null) {
            return false;
        }
        // The method proceeds if either the fine or the coarse permission is granted; it requests
        // permissions only when both are missing.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // context must be an Activity here, or the cast throws ClassCastException. Both
            // requests use request code 1, and the method returns false, so the caller has to call
            // again after the user answers.
            Activity activity = (Activity) context;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
            return false;
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        listener = callback;
        if (!isLocationEnabled(context)) {
            ToastHelper.show("无法定位，请打开定位服务");
            return false;
        }

        String provider = locationManager.getBestProvider(createCriteria(), true);
        // A cached fix, which may be stale, is delivered synchronously before live updates begin;
        // it is skipped when the provider has none.
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        if (lastKnownLocation != null) {
            callback.onLastKnownLocation(lastKnownLocation);
        }
        if (locationListener == null) {
            locationListener = new ForwardingLocationListener();
        }
        // minTime is in milliseconds. minDistance is a long that widens to the float parameter,
        // for example 10 becomes 10.0f meters.
        locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
        return true;
    }

    /**
     * 通过经度和纬度获取位置信息
     *
     * @param context   上下文对象
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static String getAddressLine(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        return null == address ? "unknown" : address.getAddressLine(0);
    }

    /**
     * 通过经度和纬度获取城市
     *
     * @param context   上下文对象
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static String getLocality(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        return null == address ? "unknown" : address.getLocality();
    }

    /**
     * 通过经度和纬度获取国家
     *
     * @param context   上下文对象
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static String getCountryName(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        return null == address ? "unknown" : address.getCountryName();
    }

    /**
     * 判断网络或GPS位置信息服务是否可用
     *
     * @param context   上下文对象
     */
    public static boolean isLocationEnabled(Context context) {
        // Queries its own LocationManager rather than the static field, and returns true if either
        // the network or the GPS provider is enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 根据经纬度获取地址信息
     */
    public static Address getAddress(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one result. An IOException is logged and an empty or null list also
            // falls through to return null, which the three getters above map to "unknown".
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            //此处只需获取第一条地址信息
            if (addressList != null && addressList.size() > 0) {
                return addressList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
