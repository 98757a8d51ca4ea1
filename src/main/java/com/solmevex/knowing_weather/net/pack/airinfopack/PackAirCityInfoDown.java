/*
 * Parses a city's air-quality detail response: city-level fields, then one ItemAirCityInfo per
 * element of station_list, appended in array order.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackAirCityInfoDown extends BasePackDown {

	public String city_name = "";// 城市名称
	public String quality = "";
	public String type = "";
	public String key = "";
	public String city_num = "";
	public String update_time = "";
	public String rank_type = "";
	/**
	 * fillData only appends and never clears, so parsing twice into one instance duplicates the
	 * stations.
	 */
	public List<ItemAirCityInfo> list = new ArrayList<ItemAirCityInfo>();// 站点信息


	/**
	 * Non-static inner class, so each item is tied to the enclosing pack that creates it in
	 * fillData.
	 */
	public class ItemAirCityInfo{
		public String station_name = "";// 站点名称
		public String quality = "";
		public String aqi = "";
	}
	
	
	@Override
	public void fillData(JSONObject json) {
		// getString throws on any missing key and the rest is skipped; fields assigned and
		// stations added before that point keep their values.
		try {
			city_name = json.getString("city_name");
			quality = json.getString("quality");
			type = json.getString("type");
			key = json.getString("key");
			city_num = json.getString("city_num");
			update_time = json.getString("update_time");
			rank_type = json.getString("rank_type");
			JSONArray station_info=json.getJSONArray("station_list");
			for (int i = 0; i < station_info.length(); i++) {
				JSONObject jsonObject = station_info.getJSONObject(i);
				ItemAirCityInfo info=new ItemAirCityInfo();
				info.station_name = jsonObject.getString("station_name");
				info.quality = jsonObject.getString("quality");
				info.aqi = jsonObject.getString("aqi");
				list.add(info);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
