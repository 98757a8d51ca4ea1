/*
 * Builds the older city ranking request with a single rankType, "aqi" by default; PackAirRankDown
 * parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市空气质量排名
 */
public class PackAirRankUp extends BasePackUp<PackAirRankDown> {

	public static final String NAME = "air_rank";
	// 排序类型
	public String rankType = "aqi";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("rankType", rankType);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getName() {
		// The name carries rankType, for example "air_rank#aqi".
		return NAME + "#" + rankType;
	}

}
