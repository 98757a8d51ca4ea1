/*
 * Requests warning lines for one scope, sending only warn_line_type in the body.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警信息
 * 
 */
public class PackTyphoonWarnLineUp extends BasePackUp<PackTyphoonWarnLineDown> {
	public static final String NAME = "typho_warn_line";
	public int warn_line_type = 0; // 0 就是全国 1，下级 2，用户
	@Override
	public JSONObject toJSONObject() {

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("warn_line_type", warn_line_type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public String getName() {

		// The name carries the type, so each scope gets its own name. For example, type 1 yields
		// typho_warn_line#1.
		return NAME+"#"+warn_line_type;
	}
}
