/*
 * Builds the current air-quality request for one area; PackAirInfoDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空气质量
 */
public class PackAirInfoUp extends BasePackUp<PackAirInfoDown> {
	public static final String NAME = "airinfo_one";
	public String area = "";// 地区ID
	public String type = "1";
    public int time_num = 0;

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("area", area);
			json.put("type", type);
            // time_num is sent as a string, for example 0 becomes "0".
            json.put("time_num", String.valueOf(time_num));
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getName() {
		// The name includes area and time_num but not type, so requests that differ only in type
		// get the same name.
		return NAME + "#" + area + "_" + time_num;
	}
}
