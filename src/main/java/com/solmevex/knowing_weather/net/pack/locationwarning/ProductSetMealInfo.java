/*
 * One pricing option of a product, read from month_key, month_name and total_amount.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

public class ProductSetMealInfo {
	/** id */
	public String id = "";
	/** 名字 */
	public String name = "";
	/** 金额 */
	public double amount = 0;
}
