/*
 * Parses monthly element statistics into info_list, a list of month and count pairs, and clears
 * the list first so each call replaces it.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 材料要素月统计
 * 
 */
public class PackWeatherElementMonthDown extends BasePackDown {

	public List<ElementQueryMonth> info_list = new ArrayList<ElementQueryMonth>();

	@Override
	public void fillData(JSONObject json) {
		try {
			info_list.clear();
			JSONArray array = json.optJSONArray("info_list");
			// When info_list is absent the method returns early with an empty list instead of
			// throwing.
			if (array == null) {
				return;
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject objec = array.getJSONObject(i);
				ElementQueryMonth info = new ElementQueryMonth();
				// optString turns a missing month or num into an empty string.
				info.month = objec.optString("month");
				info.num = objec.optString("num");
				info_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
