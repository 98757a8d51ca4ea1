/*
 * Holds one district or town statistic: id, name, value, lon and lat strings, and a LatLng point
 * that is left null when there are no coordinates.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.amap.api.maps.model.LatLng;

/**
 * 统计数据(县区，镇区) 统计数据(县区，镇区)
 *
 */
public class FzAreaTjInfo {
	/**
	 * area_id
	 */
	public String area_id = "";
	/**
	 * lon
	 */
	public String lon = "";
	/**
	 * lat
	 */
	public String lat = "";
	/**
	 * 名称
	 */
	public String name = "";
	/**
	 * 对应统计值
	 */
	public String val = "";

    /**
     * 经纬坐标，无坐标时为null
     */
    public LatLng point;

    public String cityType = "";
}
