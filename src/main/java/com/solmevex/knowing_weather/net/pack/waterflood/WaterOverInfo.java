/*
 * Water level over a threshold at a station: county, station, beyond amount, id and coordinates.
 * The type field marks which threshold applies.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

public class WaterOverInfo {

	public String num = "";
	public String county = "";
	public String station = "";
	public String beyond = "";
	public String station_id = "";
	public String longitude = "";
	public String latitude = "";
	// 数据类型，默认为超警告数据 0:超警戒 1：超历史
	public String type = "0";

}
