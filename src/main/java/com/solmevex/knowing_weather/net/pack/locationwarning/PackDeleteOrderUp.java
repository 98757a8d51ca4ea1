/*
 * Request to delete one order by its id, typed to PackDeleteOrderDown for the reply; order_id is
 * both sent and appended to NAME.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除订单的上传包
 *
 */
public class PackDeleteOrderUp extends BasePackUp<PackDeleteOrderDown> {
	public final static String NAME = "warn_position_order_del";
	// 订单ID
	public String orderID = "";

	@Override
	public JSONObject toJSONObject() {
		// Created outside the try, so a JSONObject is returned even when put fails.
		JSONObject json = new JSONObject();
		try {
			json.put("order_id", orderID);
		} catch (JSONException error) {
			error.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME + "#" + orderID;
	}

}
