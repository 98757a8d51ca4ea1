/*
 * One overlay image entry with its bounds kept as strings; options is not set by the parser and
 * starts null.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.amap.api.maps.model.GroundOverlayOptions;

public class QueryStainInfo {

	public String maxlon;
	public String maxlat;
	public String minlat;
	public String minlon;

	public String time;
	public String img_path;
	/**
	 * 渲染
	 */
	public GroundOverlayOptions options;
}
