/*
 * Turns a "groupList" response into groups, each with an id, a name and its own list of radar
 * stations, kept in the order the server sends them.
 */
package com.solmevex.knowing_weather.net.pack.radar;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雷达 数据分组
 */
public class PackRadarGroupListDown extends BasePackDown {

	public List<RadarListInfo> stationList = new ArrayList<>();

	@Override
	public void fillData(JSONObject obj) {
		try {
			// Cleared so a refill replaces old groups; a missing "list" inside a group throws,
			// which ends parsing and drops that group and every later one.
			stationList.clear();
			JSONArray jsonArray = obj.getJSONArray("groupList");
			for (int i = 0; i < jsonArray.length(); i++) {
				RadarListInfo info = new RadarListInfo();
				JSONObject json = jsonArray.getJSONObject(i);
				// optString gives an empty string for a missing id or name, unlike the required
				// "list" array.
				info.id = json.optString("id");
				info.name = json.optString("name");
				JSONArray jsonArrays = json.getJSONArray("list");

				for (int j = 0; j < jsonArrays.length(); j++) {
					StationInfoList item = new StationInfoList();
					JSONObject jsonj = jsonArrays.getJSONObject(j);
					item.station_id = jsonj.optString("station_id");
					item.station_name = jsonj.optString("station_name");
					info.lists.add(item);
				}

				stationList.add(info);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
