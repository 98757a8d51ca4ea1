package com.solmevex.knowing_weather.net.pack.daytip;

/**
 * 每日提示
 * 
 */
public class DayTip {
	/**
	 * 图片url
	 */
	public String path;
	/**
	 * 图片发布时间
	 */
	public String time;
	/**
	 * 图片标题
	 */
	public String title;
}
