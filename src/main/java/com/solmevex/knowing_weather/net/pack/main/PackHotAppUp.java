/*
 * Builds the hot-app request carrying app_type in its body, answered by PackHotAppDown.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门应用
 * 
 */
public class PackHotAppUp extends BasePackUp<PackHotAppDown> {

	public static final String NAME = "hot_app";

	/**
	 * 应用类型
	 */
	public String app_type = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("app_type", app_type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		// The name joins NAME and app_type with "#", so an empty app_type gives "hot_app#".
		return NAME + "#" + app_type;
	}
}
