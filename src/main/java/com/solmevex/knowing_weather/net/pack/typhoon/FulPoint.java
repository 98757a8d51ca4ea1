/*
 * Holds one observed track point with wind-circle data: position and wind strings plus twelve
 * quadrant radii for the level 7, 10 and 12 circles, each 0 unless the parser sets it. getLatLng
 * turns the jd and wd strings into a map coordinate.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.amap.api.maps.model.LatLng;

/**
 * 风圈位置点
 */
public class FulPoint {

	public String jd;// 经度
	public String wd;// 纬度
	public String time;
	public String qy;// 强度
	public String fs_max;// 最大风速
	public String fs;// 风速
	public String fl;//中心风力等级
	public String fl_10;// 10级风圈
	public String fl_7;// 7级风圈
	public String tip;
	
	public String positionDesc;//位置的描述
	public String conclusionDesc;//结论
	
	public double ne_7 = 0;//ne代表东北，nw代表西北，se东南，sw西南
	public double se_7 = 0;
	public double sw_7 = 0;
	public double nw_7 = 0;
	public double ne_10 = 0;
	public double se_10 = 0;
	public double sw_10 = 0;
	public double nw_10 = 0;
	public double ne_12 = 0;
	public double se_12 = 0;
	public double sw_12 = 0;
	public double nw_12 = 0;
	
	/**
	 * Returns null when either coordinate string fails to parse as a number, since the exception
	 * is swallowed.
	 */
	public LatLng getLatLng(){
		LatLng latLng = null;		
		try{
			latLng = new LatLng(Double.parseDouble(wd), Double.parseDouble(jd));
		}catch(NumberFormatException e){}
		return latLng;
	}
}
