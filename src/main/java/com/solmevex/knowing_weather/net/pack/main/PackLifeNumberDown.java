/*
 * Parses the life-index reply: each object in "idx" becomes a LifeNumber, added to dataList in
 * arrival order and to dataMap under its id, and cache_version is kept in cacheVersion.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分区生活指数
 */
public class PackLifeNumberDown extends BasePackDown {	
	
	public Map<String, LifeNumber> dataMap = new HashMap<>();
	public List<LifeNumber> dataList = new ArrayList<>();
	
	public String cacheVersion = "";

	@Override
	public void fillData(JSONObject json) {

		// Both collections are cleared together so the list and the map describe the same reply.
		dataList.clear();
		dataMap.clear();
		// 生活指数
		JSONArray arrayIdx = json.optJSONArray("idx");
		if (arrayIdx != null) {
			for (int i = 0; i < arrayIdx.length(); i++) {
				JSONObject dataStr = arrayIdx.optJSONObject(i);
				// Entries that are not objects are skipped and appear in neither collection.
				if (dataStr == null) {
					continue;
				}
				LifeNumber info = new LifeNumber();
				info.realmSet$index_name(dataStr.optString("index_name"));
				info.realmSet$ico_name(dataStr.optString("ico_name"));
				info.realmSet$lv(dataStr.optString("lv"));
				info.realmSet$simple_des(dataStr.optString("simple_des"));
				info.realmSet$des(dataStr.optString("des"));
				info.realmSet$create_time(dataStr.optString("create_time"));
				info.realmSet$ico_path(dataStr.optString("ico_path"));
				info.realmSet$ico2_path(dataStr.optString("ico2_path"));
				info.realmSet$ico3_path(dataStr.optString("ico3_path"));
				info.realmSet$shzs_url(dataStr.optString("shzs_url"));
				info.realmSet$id(dataStr.optString("id"));

				// Two entries with the same id both stay in dataList, but the later one replaces
				// the earlier in dataMap; an entry without an id maps under the empty string.
				dataMap.put(info.realmGet$id(), info);

				dataList.add(info);
			}
		}

		// cacheVersion becomes "" when the key is absent.
		cacheVersion = json.optString("cache_version", "");

	}

	@Override
	public String toString() {
		return null;
	}

}
