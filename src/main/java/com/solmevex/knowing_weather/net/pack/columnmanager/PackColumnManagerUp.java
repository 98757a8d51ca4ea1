/*
 * Builds the "column_manager" request body from user_id and is_jc, with no area or type key,
 * paired with PackColumnManagerDown as the response type. getName returns the fixed constant, so
 * it is the same for every user.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackColumnManagerUp extends BasePackUp<PackColumnManagerDown>{

	public static final String NAME = "column_manager";
	public String user_id = "";
	public String is_jc = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("user_id", user_id);
			jsonObject.put("is_jc", is_jc);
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
