package com.solmevex.knowing_weather.net.pack.weathersummry;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads "wtreview_list" into WeatherRow title and text pairs in weatherList.
 */
public class PackWeatherSummaryDown extends BasePackDown {

	public List<WeatherRow> weatherList = new ArrayList<PackWeatherSummaryDown.WeatherRow>();

	@Override
	public void fillData(JSONObject json) {
		// The list is replaced rather than cleared, so a reference taken before this call still
		// holds the old rows. If a row fails to parse, only the rows before it are kept.
		weatherList = new ArrayList<WeatherRow>();
		try {
			JSONArray jsonArray = json.getJSONArray("wtreview_list");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				WeatherRow row = new WeatherRow();
				row.title = jsonObject.getString("title");
				row.txt = jsonObject.getString("txt");
				weatherList.add(row);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

	/**
	 * One title and text pair of the summary.
	 */
	public class WeatherRow {

		public String txt = "";

		public String title = "";
	}

}
