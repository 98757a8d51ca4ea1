/*
 * Serializable holder for an area's id, warning-area name and city name, each defaulting to an
 * empty string.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import java.io.Serializable;

public class ArealocalInfo implements Serializable {

	private static final long serialVersionUID = 796073601388997292L;
	public String id = "";
	public String areaName = ""; // 预警区域名称
	public String cityName = ""; // 城市名称
}
