package com.solmevex.knowing_weather.net.pack.disaster;

import com.amap.api.maps.model.LatLng;

/**
 * 台风-地图-地图显示点 台风-地图-地图显示点
 *
 */
public class DisasterPointInfo {
	/**
	 * id
	 */
	public String id = "";
	/**
	 * 图层id
	 */
	public String layer_id = "";
	/**
	 * 预警类型
	 */
	public String yj_type = "";
	/**
	 * 图标
	 */
	public String ico = "";
	/**
	 * 坐标
	 */
	public LatLng point;
	/**
	 * 区县
	 */
	public String district = "";
	/**
	 * 地址
	 */
	public String site = "";
	/**
	 * 负责人
	 */
	public String responsible_per = "";
	/**
	 * 电话
	 */
	public String mobile = "";
}
