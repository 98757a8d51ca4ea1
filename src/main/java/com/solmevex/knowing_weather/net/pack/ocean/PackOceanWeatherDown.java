/*
 * Parses the hy array into OceanWeatherInfo objects, clearing oceanWeatherList first so it holds
 * only the latest response.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackOceanWeatherDown extends BasePackDown {

	/**
	 * 海洋站天气列表
	 */
	public List<OceanWeatherInfo> oceanWeatherList = new ArrayList<OceanWeatherInfo>();


	@Override
	public void fillData(JSONObject json) {
		try {
			oceanWeatherList.clear();
			// Every key is read with a throwing getter: a missing hy array leaves the list empty,
			// and a missing field in item i stops the loop with items 0 to i-1 kept and item i
			// dropped.
			JSONArray array = json.getJSONArray("hy");
			for (int i = 0; i < array.length(); i++) {
				OceanWeatherInfo oceanWeather = new OceanWeatherInfo();
				JSONObject itemJson = array.getJSONObject(i);
				oceanWeather.area = itemJson.getString("hy_area");
				oceanWeather.date = itemJson.getString("hy_date");
				oceanWeather.weather = itemJson.getString("hy_wt");
				oceanWeather.icon = itemJson.getString("hy_ico");
				oceanWeather.waterTemperature = itemJson.getString("hy_shuiwen");
				oceanWeather.waveHeight = itemJson.getString("hy_langgao");
				oceanWeather.wind = itemJson.getString("hy_wind");
				oceanWeather.type = itemJson.getInt("type");
				// Unlike the text fields, these coordinates and the type are not written by
				// OceanWeatherInfo.toJSONString.
				oceanWeather.longitude = itemJson.getDouble("lon_one");
				oceanWeather.latitude = itemJson.getDouble("lat_one");
				oceanWeatherList.add(oceanWeather);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public String toString() {
		return null;
	}

}
