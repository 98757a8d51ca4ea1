/*
 * Holds one longitude and latitude point with an optional name, all defaulting to zero or empty.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

public class MyPosition {

	/**
	 * 经度
	 */
	public double longitude = 0;
	/**
	 * 纬度
	 */
	public double latitude = 0;
	/**
	 * 经纬度名称
	 */
	public String name = "";
}
