/*
 * Rain figure for a station with its place names, coordinates, id and display colour, all strings
 * that start empty. It can be written with Java serialization.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import java.io.Serializable;

public class RainStationInfo implements Serializable {

	/**
	 * Kept at 1, so serialized forms stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	public String num = "";
	public String city = "";
	public String county = "";
	public String station = "";
	public String rain = "";
	public String log = "";
	public String lat = "";
	public String station_id = "";
	public String color = "";// 十六进制颜色代码

}
