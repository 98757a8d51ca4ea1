/*
 * Builds the like request named sjkpclickgood, sending the user id, the device-based id and the
 * item id as strings.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sjkpclickgood 点赞接口
 * */

public class PackPhotoPraiseUp extends
		BasePackUp<PackPhotoPraiseDown> {

	public static final String NAME = "sjkpclickgood";

	public String userId = "";// 用户id
	public String imei = "";// 用户ID(设备类型+IMEI）
	public String itemId = "";// 条目id

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			// All three keys are always sent, and any field left unset goes out as an empty
			// string.
			jsonObject.put("userId", userId);
			jsonObject.put("imei", imei);
			jsonObject.put("itemId", itemId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
