package com.solmevex.knowing_weather.model.bean.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;

/**
 * 逆地理查询结果及查询的坐标；RxJava 不能传 null，查询失败时用 {@link #getIllegal()}
 */
public class MyRegeocodeAddress {

    public RegeocodeAddress address;
    public LatLng latLng;

    public MyRegeocodeAddress(RegeocodeAddress address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public static MyRegeocodeAddress getIllegal() {
        return new MyRegeocodeAddress(null, null);
    }
}
