package com.solmevex.knowing_weather.net.pack.ocean;

/**
 * 渔区/航区名称信息
 * 
 */
public class AreaNameInfo {

	/**
	 * 经度
	 */
	public double longitude = 0;
	/**
	 * 纬度
	 */
	public double latitude = 0;
	/**
	 * 渔区/航区名称
	 */
	public String name = "";
}
