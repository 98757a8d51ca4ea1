/*
 * Builds the "new_tqzs" request for an area. It sends area_id and adds it to the name when it is
 * set.
 */
package com.solmevex.knowing_weather.net.pack.weathersummry;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWeatherSummaryUp extends BasePackUp<PackWeatherSummaryDown> {

	public static final String NAME = "new_tqzs";

	public String area_id = "";

	@Override
	public String getName() {
		// An empty area_id gives "new_tqzs"; "12" gives "new_tqzs#12".
		return TextUtils.isEmpty(area_id) ? NAME
				: NAME + "#" + area_id;
	}

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("area_id", area_id);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when put throws, in which case the method returns null instead of a body.
		return null;
	}
}
