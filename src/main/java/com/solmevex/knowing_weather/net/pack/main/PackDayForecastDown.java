/*
 * Parses the "data" array of a day-forecast reply into a list of ForecastInfo, one for each entry
 * that is a JSON object. Each ForecastInfo gets area_id, temp, time_desc, weather_code and
 * weather_desc copied from its entry. The list is created once and cleared at the start of every
 * fillData.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackDayForecastDown extends BasePackDown {

	public List<ForecastInfo> arrBannerInfo;

	public PackDayForecastDown() {
		arrBannerInfo = new ArrayList<ForecastInfo>();
	}

	@Override
	public void fillData(JSONObject json) {
		arrBannerInfo.clear();
		JSONArray array = json.optJSONArray("data");
		// A reply whose "data" is missing or is not an array leaves the list empty.
		if (array == null) {
			return;
		}

		for (int i = 0; i < array.length(); i++) {
			ForecastInfo item = new ForecastInfo();
			// Elements that are not objects are dropped, so the list can be shorter than the
			// array.
			JSONObject jsonItem = array.optJSONObject(i);
			if (jsonItem != null) {
				item.area_id = jsonItem.optString("area_id");
				item.temp = jsonItem.optString("temp");
				item.time_desc = jsonItem.optString("time_desc");
				item.weather_code = jsonItem.optString("weather_code");
				item.weather_desc = jsonItem.optString("weather_desc");
				arrBannerInfo.add(item);
			}
		}
	}
}
