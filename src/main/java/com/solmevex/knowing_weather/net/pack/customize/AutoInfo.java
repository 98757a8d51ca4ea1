/*
 * Describes one station, with its id, its name and two lists of AutoDataInfo filled from "sk_list"
 * and "tj_list" by PackCustomizeProductDown.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import java.util.ArrayList;
import java.util.List;

public class AutoInfo implements StringImpl {

	/**
	 * 自动站id
	 */
	public String stationid = "";
	/**
	 * 自动站名称
	 */
	public String stationname = "";
	/**
	 * 实况产品列表
	 */
	public List<AutoDataInfo> sk_list = new ArrayList<AutoDataInfo>();
	/**
	 * 统计产品列表
	 */
	public List<AutoDataInfo> tj_list = new ArrayList<AutoDataInfo>();

	/**
	 * Gives StringImpl consumers the station name, not the id.
	 */
	@Override
	public String getString() {
		return stationname;
	}

}
