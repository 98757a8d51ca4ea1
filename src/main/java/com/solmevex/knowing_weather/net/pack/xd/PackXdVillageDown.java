/*
 * Turns a village-list response into XdVillageInfo objects: fillData reads each element of the
 * dataList array and copies its name, lat and lon strings into the public list.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 乡村预报列表--返回数据
 */
public class PackXdVillageDown extends BasePackDown {

	/**
	 * 乡村列表
	 */
	public List<XdVillageInfo> list = new ArrayList<>();

	@Override
	public void fillData(JSONObject jobj) {
		try {
			// Cleared first so a reused instance holds only the latest response; if dataList is
			// missing, the list stays empty.
			list.clear();
			JSONArray ja = jobj.getJSONArray("dataList");
			for (int i = 0; i < ja.length(); i++) {
				XdVillageInfo info = new XdVillageInfo();
				JSONObject j = ja.getJSONObject(i);
				info.name = j.optString("name");
				info.lat = j.optString("lat");
				info.lon = j.optString("lon");
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
