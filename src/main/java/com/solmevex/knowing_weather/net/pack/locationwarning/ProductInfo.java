/*
 * One priced product filled by PackProductDown, whose parsed option list replaces the empty
 * default setMealList.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo {
	/** 产品id */
	public String id = "";
	/** 名字 */
	public String name = "";
	/** 金额 */
	public double amount;
	/** 描述 */
	public String des = "";
	/** 包月列表 */
	public List<ProductSetMealInfo> setMealList = new ArrayList<ProductSetMealInfo>();
}
