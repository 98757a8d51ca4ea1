/*
 * Request for subscribed service products: paging and user fields are sent only when set, while
 * area and channel are always sent.
 */
package com.solmevex.knowing_weather.net.pack.service;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取用户已订阅的服务产品信息
 * 
 */
public class PackServiceThreeProductUp extends
		BasePackUp<PackServiceThreeProductDown> {

	public static final String NAME = "qxfw_product";
	public String channel_id = "";
	public String user_id = "";
	public String page_size = "";
	public String page_num = "";
	public String area_id = "";

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject json = new JSONObject();
			// TextUtils.isEmpty covers both null and "", so unset paging or user fields are left
			// out.
			if (!TextUtils.isEmpty(page_num)) {
				json.put("page_num", page_num);
			}
			if (!TextUtils.isEmpty(page_size)) {
				json.put("page_size", page_size);
			}
			if (!TextUtils.isEmpty(user_id)) {
				json.put("user_id", user_id);
			}
			// Sent even when empty.
			json.put("area_id", area_id);
			json.put("channel_id", channel_id);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// For example page_num "1", page_size "20" and area_id "101" give
		// "qxfw_product#_1_20_101"; user_id and channel_id do not appear in the name.
		return NAME + "#_" + page_num + "_" + page_size + "_" + area_id;
	}

}
