/*
 * Parses the query_station response, turning each datalist element into a QueryStationInfo and
 * replacing the earlier contents of realtimelist.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackQueryStationDown extends BasePackDown {

	public List<QueryStationInfo> realtimelist = new ArrayList<QueryStationInfo>();

	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSonObject) {
		realtimelist.clear();
		try {
			JSONArray jSonArray = jSonObject.getJSONArray("datalist");
			for (int i = 0; i < jSonArray.length(); i++) {
				JSONObject jsonData = jSonArray.getJSONObject(i);
				QueryStationInfo info = new QueryStationInfo();
				info.stationid = jsonData.optString("stationid");
				// lon and lat stay strings here, unlike ConditionInfo, so callers must parse them;
				// a missing key gives an empty string.
				info.lon = jsonData.optString("lon");
				info.lat = jsonData.optString("lat");
				realtimelist.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
