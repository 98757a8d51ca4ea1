/*
 * Builds the day-forecast request for one area_id. toJSONObject sends only area_id, getName
 * returns the constant NAME, and getInterfacePath supplies "query_by_area_id".
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackDayForecastUp extends BasePackUp<PackDayForecastDown> {

	public static final String NAME = "weather_day_forecast";
	public String area_id = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("area_id", area_id);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put returns null rather than a partly filled object.
			return null;
		}

		return json;
	}

	@Override
	public String getName() {
		// The name does not include area_id, so it is "weather_day_forecast" for every area.
		return NAME;
	}

	@Override
	public String getCacheName() {
		// Gives "weather_day_forecast#query_by_area_id#" followed by area_id, so each area has its
		// own cache name.
		StringBuffer content = new StringBuffer();
		// The cache name is built by calling getName and getInterfacePath, so overriding either of
		// them also changes the cache name.
		content.append(getName());
		content.append("#");
		content.append(getInterfacePath());
		content.append("#");
		content.append(area_id);
		return content.toString();
	}

	@Override
	public String getInterfacePath() {
		return "query_by_area_id";
	}
}
