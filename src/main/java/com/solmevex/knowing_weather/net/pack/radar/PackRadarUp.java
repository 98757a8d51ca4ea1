/*
 * Builds the radar image request for one station, sending count and station_id in the body.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackRadarUp extends BasePackUp<PackRadarDown> {

	public static final String NAME = "leida";
	public String count = "";
	// 雷达站 id
	public String station_id = "";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("count", count);
			json.put("station_id", station_id);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// A non-empty station id gives a name of "leida#" plus the id; an empty or null id falls
		// back to the bare "leida", so every request without a station shares one name.
		if(!TextUtils.isEmpty(station_id)) {
			return NAME + "#" + station_id;
		}

		return NAME;
	}
}
