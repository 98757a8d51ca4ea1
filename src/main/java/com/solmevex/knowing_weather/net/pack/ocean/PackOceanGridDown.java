/*
 * Parses the grid_hy array into OceanStation objects, replacing the contents of stationList on
 * each call.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackOceanGridDown extends BasePackDown {
	
	public List<OceanStation> stationList = new ArrayList<OceanStation>();

	@Override
	public void fillData(JSONObject json) {
		try {
			stationList.clear();
			// optJSONArray returns null when grid_hy is absent, so the list stays empty instead of
			// throwing.
			JSONArray array = json.optJSONArray("grid_hy");
			if (array == null) {
				return;
			}
			for (int i = 0; i < array.length(); i++) {
				// Only an element that is not an object throws, ending the loop with earlier
				// stations kept.
				JSONObject jsonObject = array.getJSONObject(i);
				OceanStation info = new OceanStation();
				info.station_name = jsonObject.optString("station_name");
				// Missing coordinates become 0 and missing text fields become empty strings, so an
				// incomplete item is still added.
				info.lon = jsonObject.optDouble("lon", 0);
				info.lat = jsonObject.optDouble("lat", 0);
				info.station_id = jsonObject.optString("station_id");
				info.type = jsonObject.optString("type");
				info.auto_station_id = jsonObject.optString("station_ids");
				stationList.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


}
