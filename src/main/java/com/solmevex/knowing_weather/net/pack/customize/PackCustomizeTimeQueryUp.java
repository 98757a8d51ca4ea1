/*
 * Builds the "zdz_cus_time_get" request carrying only stationid, answered by
 * PackCustomizeTimeQueryDown.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制时间查询
 * 
 */
public class PackCustomizeTimeQueryUp extends
		BasePackUp<PackCustomizeTimeQueryDown> {

	public static final String NAME = "zdz_cus_time_get";

	public String stationid = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("stationid", stationid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public String getName() {
		// The name is made per station. For example, stationid "S1" gives "zdz_cus_time_get#S1".
		return NAME + "#" + stationid;
	}

}
