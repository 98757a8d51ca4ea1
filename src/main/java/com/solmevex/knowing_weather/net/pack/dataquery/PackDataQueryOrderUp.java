/*
 * Builds the request that confirms or cancels an order, sending product_id, user_id, act_type and
 * order_id under NAME, with PackDataQueryOrderDown as the response.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认或取消订单
 * 
 */
public class PackDataQueryOrderUp extends BasePackUp<PackDataQueryOrderDown> {
	public static final String NAME = "zlcx_order_act";
	public String product_id = "";
	public String user_id = "";
	public String act_type = "";
	public String order_id = "";

	@Override
	public JSONObject toJSONObject() {
		// The object is created before the try, so a failed put still returns a partly filled
		// object.
		JSONObject json = new JSONObject();
		try {
			json.put("product_id", product_id);
			json.put("user_id", user_id);
			json.put("act_type", act_type);
			json.put("order_id", order_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
