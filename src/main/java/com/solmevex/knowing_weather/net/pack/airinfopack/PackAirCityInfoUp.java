/*
 * Builds the city air-detail request, sending county_id with rank_type fixed to "aqi";
 * PackAirCityInfoDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackAirCityInfoUp extends BasePackUp<PackAirCityInfoDown> {

	public static final String NAME = "air_qua_detail";

	public String county_id = "";// 用地点ID
	private final String rank_type = "aqi";

	

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("county_id", county_id);
			json.put("rank_type", rank_type);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		// The name carries county_id, so each county gets its own name, for example
		// "air_qua_detail#101".
		return NAME + "#" + county_id ;
	}
}
