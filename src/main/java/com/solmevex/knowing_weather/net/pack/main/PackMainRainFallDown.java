/*
 * Parses county rainfall: three arrays (one-hour, one-hour cumulative and three-hour) each fill
 * their own list of MainRainFall through getInfo, and hasData then records whether anything can be
 * shown.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取雨量信息
 */
public class PackMainRainFallDown extends BasePackDown {

	public List<MainRainFall> oneHourRainList = new ArrayList<>();
	public List<MainRainFall> oneHouronesRainList = new ArrayList<>();
	public List<MainRainFall> threeHourRainList = new ArrayList<>();

	public boolean hasData = false;

	@Override
	public void fillData(JSONObject json) {
		// All three lists are cleared first, so a reply missing one array leaves that list empty.
		oneHourRainList.clear();
		oneHouronesRainList.clear();
		threeHourRainList.clear();
		// 1小时雨量
		JSONArray arrayOne = json.optJSONArray("one_hour_rain_list");
		if (arrayOne != null) {
			for (int i = 0; i < arrayOne.length(); i++) {
				JSONObject dataObj = arrayOne.optJSONObject(i);
				if (dataObj == null) {
					continue;
				}
				MainRainFall info = getInfo(dataObj);
				oneHourRainList.add(info);
			}
		}
		// 1小时统计累积雨量
		JSONArray arrayOneOnes = json.optJSONArray("one_hour_rainones_list");
		if (arrayOneOnes != null) {
			for (int i = 0; i < arrayOneOnes.length(); i++) {
				JSONObject dataObj = arrayOneOnes.optJSONObject(i);
				if (dataObj == null) {
					continue;
				}
				MainRainFall info = getInfo(dataObj);
				oneHouronesRainList.add(info);
			}
		}
		// 3小时累积雨量
		JSONArray arrayThree = json.optJSONArray("three_hour_rain_list");
		if (arrayThree != null) {
			for (int i = 0; i < arrayThree.length(); i++) {
				JSONObject dataObj = arrayThree.optJSONObject(i);
				if (dataObj == null) {
					continue;
				}
				MainRainFall info = getInfo(dataObj);
				threeHourRainList.add(info);
			}
		}
		// Only the one-hour and three-hour lists count, so a reply with only cumulative entries
		// leaves hasData false.
		hasData = oneHourRainList.size() > 0 || threeHourRainList.size() > 0;
	}

	/**
	 * Builds one station entry: point is set only when both coordinates are numeric, and rain
	 * becomes NaN when it is missing or not numeric.
	 */
	private MainRainFall getInfo(JSONObject dataObj) {
		MainRainFall info = new MainRainFall();
		info.station_id = dataObj.optString("station_id");
		info.station_name = dataObj.optString("station_name");
		double lon = dataObj.optDouble("lon", Double.NaN);
		double lat = dataObj.optDouble("lat", Double.NaN);
		if (!Double.isNaN(lon) && !Double.isNaN(lat)) {
			// LatLng takes latitude first, so lon 119.3 and lat 26.1 give LatLng(26.1, 119.3).
			info.point = new LatLng(lat, lon);
		}
		info.rain = (float) dataObj.optDouble("rain", Double.NaN);
		return info;
	}

}
