/*
 * Serializable holder for one warning's display text, with string fields that default to empty and
 * an optional located city; serializing a bean with a city set needs PackLocalCity to be
 * serializable too.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import java.io.Serializable;

/**
 *
 * 预警信息bean类
 */

public class WarnBean implements Serializable {
	/** 发布时间 **/
	public String time = "";
	/** 预警级别 **/
	public String level = "";
    /** 预警图标 **/
	public String ico = "";
	/** 发布单位或网址 **/
	public String pt = "";
	/** 预警名称 **/
	public String put_str = "";
	public String defend = "";
	public String msg = "";

	/**当前定位城市（定位城市与显示城市不一致）**/
	public PackLocalCity currentCity;
}
