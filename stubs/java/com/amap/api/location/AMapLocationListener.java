// Stand-in for AMap location's AMapLocationListener (not served): receives each position found.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
