/*
 * Parses the rain_trend_total response into a summary time and two RainTrendInfo series,
 * realtimelist and forecastlist. Both lists are cleared before each parse.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRainTrendDown extends BasePackDown {

	public String time ;
	public List<RainTrendInfo> realtimelist = new ArrayList<RainTrendInfo>();
	
	public List<RainTrendInfo> forecastlist = new ArrayList<RainTrendInfo>();

	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSonObject) {
		realtimelist.clear();
		forecastlist.clear();
		try {
			// time is read first, so it is set even if either array is missing.
			time = jSonObject.optString("total_time");
			JSONArray jSonArray = jSonObject.getJSONArray("realtimelist");
			for (int i = 0; i < jSonArray.length(); i++) {
				JSONObject jsonData = jSonArray.getJSONObject(i);
				RainTrendInfo info = new RainTrendInfo();
				info.time = jsonData.optString("time");
				// value is narrowed to float; a missing or non-numeric value gives NaN, which
				// stays NaN after the cast.
				info.value = (float)jsonData.optDouble("value",Double.NaN);
				realtimelist.add(info);
			}
			
			// forecastlist is read only after realtimelist finishes; if realtimelist is missing,
			// the exception skips this step and forecastlist stays empty.
			JSONArray fSonArray = jSonObject.getJSONArray("forecastlist");
			for (int i = 0; i < fSonArray.length(); i++) {
				JSONObject jsonData = fSonArray.getJSONObject(i);
				RainTrendInfo info = new RainTrendInfo();
				info.time = jsonData.optString("time");
				info.value = (float)jsonData.optDouble("value",Double.NaN);
				forecastlist.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
