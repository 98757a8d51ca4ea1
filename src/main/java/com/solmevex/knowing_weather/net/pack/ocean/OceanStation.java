/*
 * Holds one station read from a grid response; every field defaults to zero or an empty string.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

public class OceanStation {

	/**
	 * 站点名称
	 */
	public String station_name = "";
	/**
	 * 所点的经度
	 */
	public double lon = 0;
	/**
	 * 所点的纬度
	 */
	public double lat = 0;
	/**
	 * 站点Id
	 */
	public String station_id = "";
	/**
	 * 此格点下所有站点Id
	 */
	public String auto_station_id = "";
	/**
	 * 站点类型
	 */
	public String type = "";

}
