/*
 * One purchasable product with its id, name, description and amount, and its package options in
 * set_meal.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import java.util.ArrayList;
import java.util.List;

public class PayOrderInfo {
	public String id = "";// 商品id
	public String name = "";
	public String des = "";
	public String amount = "";
	public List<OrderMealInfo> set_meal = new ArrayList<OrderMealInfo>();

}
