// Stand-in for AMap's AMapLocationClient (a location device and AMap's positioning server, neither of
// which this program can reach). The fix comes from a setting: the system property amap.location,
// "latitude,longitude" in AMap coordinates (default 26.0753,119.2965, Fuzhou, Fujian); any other
// value (e.g. "off") makes every request fail (error code 12). Each startLocation reports one fix
// to the listener on the main looper (the point does not move, so no repeats follow); its
// address, when the option asks for one, is that of the nearest district or county seat in the
// search stand-in's table of places (com.amap.api.services.core.PlaceTable).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class AMapLocationClient {
    /** The setting that places the device. */
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "26.0753,119.2965";
    private static final int ERROR_NO_FIX = 12;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        AMapLocation location = locate();
        main.post(() -> {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        String[] parts = setting.split(",");
        double lat;
        double lng;
        try {
            if (parts.length != 2) throw new NumberFormatException(setting);
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            location.setErrorCode(ERROR_NO_FIX);
            location.setLocationType(0);
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            PlaceTable.Place place = PlaceTable.nearest(lat, lng);
            if (place != null) location.setAddress(place.province().name, place.city().name, place.name);
        }
        return location;
    }
}
