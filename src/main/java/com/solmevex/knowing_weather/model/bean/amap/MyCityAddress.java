package com.solmevex.knowing_weather.model.bean.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

/**
 * 坐标查到的地址、所在城市及坐标
 */
public class MyCityAddress {

    public RegeocodeAddress address;
    public PackLocalCity city;
    public LatLng point;

    public MyCityAddress(RegeocodeAddress address, PackLocalCity city, LatLng point) {
        this.address = address;
        this.city = city;
        this.point = point;
    }
}
