/*
 * Request for a user's personalised warning orders, typed to PackAccurateWarningDown for the
 * reply. It sends userID as "user_id" and appends the same id after "warn_acu_position#" in
 * getName.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个性化预警信息上传包
 *
 */
public class PackAccurateWarningUp extends BasePackUp<PackAccurateWarningDown> {
	/**
	 * 名称
	 */
	public final static String NAME = "warn_acu_position";
	// 用户id
	public String userID = "";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("user_id", userID);
			return json;
		} catch (JSONException error) {
			error.printStackTrace();
		}
		// Returns null only when put fails.
		return null;
	}

	@Override
	public String getName() {
		return NAME + "#" + userID;
	}

}
