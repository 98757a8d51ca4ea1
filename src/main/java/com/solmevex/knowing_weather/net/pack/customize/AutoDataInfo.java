/*
 * Holds one category of station data, with its type, name and unit, and the ProductInfo items
 * under it. PackCustomizeProductDown fills these fields and replaces pro_list with a fresh list.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import java.util.ArrayList;
import java.util.List;

public class AutoDataInfo {

	/**
	 * 分类（实况:sk 统计:tj）
	 */
	public String type = "";
	/**
	 * 名称(气温 风向和风速等)
	 */
	public String name = "";
	/**
	 * 单位
	 */
	public String unit = "";
	/**
	 * 气象产品列表
	 */
	public List<ProductInfo> pro_list = new ArrayList<ProductInfo>();

}
