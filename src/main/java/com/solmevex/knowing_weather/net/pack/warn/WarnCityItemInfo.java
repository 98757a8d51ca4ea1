/*
 * One city's warning entry with a color string, a city name and an int level that defaults to 0.
 */
package com.solmevex.knowing_weather.net.pack.warn;

/** 城市信息
 * 
 * 
 * 
 */
public class WarnCityItemInfo {
	/**
	 * 预警颜色
	 */
	public String war_color = "";
	/**
	 * 预警城市名称
	 */
	public String war_city_name = "";
	/**
	 * 具体预警类型归类种类
	 */
	public int level;


	public WarnCityItemInfo() {
		super();
	}

}
