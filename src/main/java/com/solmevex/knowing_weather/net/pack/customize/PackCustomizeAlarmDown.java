/*
 * Parses a customized-alarm response into AutoAlarmInfo entries, one per element of "info_list".
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制预警
 * 
 */
public class PackCustomizeAlarmDown extends BasePackDown {

	/**
	 * 预警信息列表
	 */
	public List<AutoAlarmInfo> info_list = new ArrayList<AutoAlarmInfo>();

	@Override
	public void fillData(JSONObject paramObject) {
		info_list.clear();
		try {
			JSONArray array = paramObject.optJSONArray("info_list");
			// The null check sits in the loop condition, so a missing "info_list" simply leaves
			// the list empty.
			for (int i = 0; array != null && i < array.length(); i++) {
				// getJSONObject throws if an element is not an object. The catch below then ends
				// parsing, and info_list keeps only the entries read before that element.
				JSONObject object = array.getJSONObject(i);
				AutoAlarmInfo info = new AutoAlarmInfo();
				info.title = object.optString("title");
				info.content = object.optString("content");
				info.time = object.optString("time");
				info_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
