package com.solmevex.knowing_weather.model.bean.amap;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 区县边界：编号、名称、高德中的名称及边界点
 */
public class MyDistrictItem {

    public String id = "";
    public String name = "";
    public String amapname = "";
    public List<LatLng> lines;
}
