// Stand-in for AMap's AMapLocationListener (AMap's location client is a device, replaced here by
// AMapLocationClient's stand-in): told each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
