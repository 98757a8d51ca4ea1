/*
 * Request for yj_dep_area, which carries no query fields of its own. Its reply is parsed by
 * PackYjZqInfoAreaDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域信息
 */
public class PackYjZqInfoAreaUp extends BasePackUp<PackYjZqInfoAreaDown> {
	public static final String NAME = "yj_dep_area";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("", "");
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
