/*
 * Builds the station list request, sending type in the body and appending it to the request name,
 * so each type gets its own name, such as "leidanewlist#1" for the default.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雷达 站点列表
 */
public class PackRadarListUp extends BasePackUp<PackRadarListDown> {

	public static final String NAME = "leidanewlist";
	public String type = "1";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("type", type);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return NAME + "#" + type;
	}
}
