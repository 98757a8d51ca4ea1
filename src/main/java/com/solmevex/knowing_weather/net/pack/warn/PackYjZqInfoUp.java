/*
 * Request for yj_zq_info, asking for one report by its id. Its reply is parsed by PackYjZqInfoDown
 * into a single YjZqInfo.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灾情信息
 */
public class PackYjZqInfoUp extends BasePackUp<PackYjZqInfoDown> {
	public static final String NAME = "yj_zq_info";
	public String id = "";// 灾情的id

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// id defaults to an empty string and is sent exactly as held.
			jsonObject.put("id", id);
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
