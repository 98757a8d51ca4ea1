/*
 * Groups one province's warnings: its initial, its name, a check flag, and two WarnCityItemInfo
 * lists, one for the capital and one for the other cities.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import java.util.ArrayList;
import java.util.List;

/** 省下设置的包括省会城市和其他城市
 * 
 * 
 */
public class WarnCityInfo {

	/**
	 * 归属省的首字母
	 */
	public String warning_py = "";
	/**
	 * 归属省的名称
	 */
	public String warning_name = "";
	/**
	 * 是否打勾半径范围
	 */
	public boolean check = false;
	/**
	 * 省会城市预警列表
	 */
    public List<WarnCityItemInfo> city_war_list = new ArrayList<WarnCityItemInfo>();
	/**
	 * 其他城市预警列表
	 */
    public List<WarnCityItemInfo> county_war_list = new ArrayList<WarnCityItemInfo>();
	
	/**
	 * Both lists are built at declaration, so a new instance starts with empty, non-null lists.
	 */
	public WarnCityInfo() {
		super();
	}

}
