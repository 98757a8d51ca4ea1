/*
 * Parses the "dataList" array into SdaWaterSpot entries, each with position, wind direction and
 * wind speed as strings.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风速和水质
 */
public class PackSdaSpotDown extends BasePackDown implements Serializable {

	public List<SdaWaterSpot> list = new ArrayList<SdaWaterSpot>();
	@Override
	public void fillData(JSONObject json) {
		// Cleared outside the try, so a missing "dataList" leaves an empty list rather than stale
		// entries.
		list.clear();
		try {
			JSONArray dataList = json.getJSONArray("dataList");

			for (int i = 0; i < dataList.length(); i++) {
				SdaWaterSpot stationInfo = new SdaWaterSpot();

				JSONObject item = dataList.getJSONObject(i);
				// Missing keys become "" through optString, so partial items are still added; only
				// a non-object element throws, and the entries before it are kept.
				stationInfo.lat = item.optString("lat");
				stationInfo.lon = item.optString("lon");
				stationInfo.winddir = item.optString("winddir");
				stationInfo.windspeed = item.optString("windspeed");
				list.add(stationInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
