/*
 * Parses the rain_list_total response into a summary time and per-station rows, with all hourly
 * fields kept as strings.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRainListDown extends BasePackDown {

	public String time = "";
	
	public List<RainListInfo> realtimelist = new ArrayList<RainListInfo>();

	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSonObject) {
		// Only realtimelist is cleared here; time is overwritten on the next line.
		realtimelist.clear();
		try {
			// total_time is read before datalist, so time is set even when datalist is missing and
			// parsing stops.
			time = jSonObject.optString("total_time");
			// A missing datalist throws, is printed, and leaves realtimelist empty.
			JSONArray jSonArray = jSonObject.getJSONArray("datalist");
			for (int i = 0; i < jSonArray.length(); i++) {
				JSONObject jsonData = jSonArray.getJSONObject(i);
				RainListInfo info = new RainListInfo();
				info.stationid = jsonData.optString("stationid");
				info.value = jsonData.optString("value");
				info.stationname = jsonData.optString("stationname");
				info.hour_1 = jsonData.optString("hour_1");
				info.hour_3 = jsonData.optString("hour_3");
				info.hour_6 = jsonData.optString("hour_6");
				info.hour_12 = jsonData.optString("hour_12");
				info.hour_24 = jsonData.optString("hour_24");
				realtimelist.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
