/*
 * Response to the order action request: fillData copies result, order_id, user_id and product_id,
 * each empty when its key is absent.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 气象资料预览订单
 * 
 */
public class PackDataQueryOrderDown extends BasePackDown {

	public String result = "";

	public String order_id = "";
	public String user_id = "";
	public String product_id = "";

	@Override
	public void fillData(JSONObject json) {
		result = json.optString("result");
		order_id = json.optString("order_id");
		user_id = json.optString("user_id");
		product_id = json.optString("product_id");
	}

}
