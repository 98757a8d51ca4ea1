/*
 * Parses the rain_condition response into ConditionInfo entries in list, clearing earlier results
 * before each parse.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRainConditionDown extends BasePackDown {

	public List<ConditionInfo> list = new ArrayList<ConditionInfo>();

	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSonObject) {
		list.clear();
		try {
			JSONArray jSonArray = jSonObject.getJSONArray("datalist");
			for (int i = 0; i < jSonArray.length(); i++) {
				JSONObject jsonData = jSonArray.getJSONObject(i);
				ConditionInfo info = new ConditionInfo();
				info.stationid = jsonData.optString("stationid");
				info.stationname = jsonData.optString("stationname");
				// optDouble falls back to NaN when lon or lat is missing or not numeric, matching
				// ConditionInfo's default; for example "lon":"abc" gives NaN.
				info.lon = jsonData.optDouble("lon",Double.NaN);
				info.lat = jsonData.optDouble("lat",Double.NaN);
				info.value = jsonData.optString("value");
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
