package com.solmevex.knowing_weather.net.pack.locationwarning;

/**
 * 各种坐标点数据类
 *
 */
public class MyPosition {

	public double latitude; // 纬度
	public double longitude; // 经度
	public String name = ""; // 名称

}
