/*
 * Parses the home map landscape reply: url comes from the "data" object and each object in
 * "sight_list" becomes a LandscapeInfo added to dataList in order.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页天气地图--景观
 */
public class PackLandscapeDown extends BasePackDown {

	public List<LandscapeInfo> dataList = new ArrayList<>();

	public String url = "";

	@Override
	public void fillData(JSONObject json) {

		// The list is cleared first; url keeps its old value when "data" is missing.
		dataList.clear();
		JSONObject dataObj = json.optJSONObject("data");
		if (dataObj == null) {
			return;
		}

		url = dataObj.optString("url");
		JSONArray dataArray = dataObj.optJSONArray("sight_list");
		if (dataArray != null) {
			for (int i = 0; i < dataArray.length(); i++) {
				JSONObject j = dataArray.optJSONObject(i);
				// Entries that are not objects are skipped rather than added as blanks.
				if (j == null) {
					continue;
				}
				LandscapeInfo item = new LandscapeInfo();
				// The item id is read from the "city" key, not from an "id" key.
				item.id = j.optString("city");
				item.msg = j.optString("msg"); 
				item.name = j.optString("name"); 
				item.ico_path = j.optString("ico"); 
				item.index_des = j.optString("index_des"); 
				item.level_code = j.optString("level_code"); 
				item.type_name = j.optString("type_name"); 
				item.url = j.optString("url"); 
				item.simple_name = j.optString("simple_name");
				dataList.add(item);
			}
		}
	}
}
