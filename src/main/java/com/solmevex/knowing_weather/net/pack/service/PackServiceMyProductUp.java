/*
 * Request for a page of the user's service products, sending only the fields that hold text.
 */
package com.solmevex.knowing_weather.net.pack.service;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 我的服务-服务产品列表
 * 
 */
public class PackServiceMyProductUp extends
		BasePackUp<PackServiceMyProductDown> {

	public static final String NAME = "qxfw_mypro";

	public String user_id = "";
	// 数量
	public String page_size = "";
	// 页
	public String page_num = "";

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject json = new JSONObject();
			// TextUtils.isEmpty is true for null and "", so unset fields are left out of the body.
			if (!TextUtils.isEmpty(page_num)) {
				json.put("page_num", page_num);
			}
			if (!TextUtils.isEmpty(page_size)) {
				json.put("page_size", page_size);
			}
			if (!TextUtils.isEmpty(user_id)) {
				json.put("user_id", user_id);
			}
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// For example page_num "2", page_size "10" and empty user_id give "qxfw_mypro#2_10_".
		return NAME + "#" + page_num + "_" + page_size + "_" + user_id;
	}

}
