/*
 * Request for a user's paid and unpaid personal warning orders; the body carries only user_id, and
 * getName appends it to NAME, so user "42" gives "warn_position_private#42".
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人预警页面的已购买和未购买订单的请求
 */
public class PackPersonalWarningUp extends BasePackUp<PackPersonalWarningDown> {

	public static final String NAME = "warn_position_private";

	/** 用户id */
	public String userID = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			object.put("user_id", userID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public String getName() {
		return NAME + "#" + userID;
	}

}
