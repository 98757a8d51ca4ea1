/*
 * Request for yj_dep_town, sending type and s_id. Its reply is parsed by PackYjDepDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上送-天花板边上
 */
public class PackYjDepUp extends BasePackUp<PackYjDepDown> {
	public static final String NAME = "yj_dep_town";
	public String type = "";// 请求类型
	public String s_id = "";// 城区,区县的id

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// Both fields default to empty strings, so both keys are present in every body.
			jsonObject.put("type", type);
			jsonObject.put("s_id", s_id);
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
