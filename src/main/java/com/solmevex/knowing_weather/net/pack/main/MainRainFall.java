/*
 * Plain holder for one station's rainfall and map position. rain starts as NaN rather than 0, so
 * an unset reading can be told apart from zero rain.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.amap.api.maps.model.LatLng;

public class MainRainFall {

	/**
	 * station_id
	 */
	public String station_id = "";
	/**
	 * station_name
	 */
	public String station_name = "";
	/**
	 * 雨量
	 */
	public float rain = Float.NaN;

	public LatLng point;

}
