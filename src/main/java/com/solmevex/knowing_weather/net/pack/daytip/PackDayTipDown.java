/*
 * Parses the daily-tip reply into a list of DayTip entries, one per element of the "info_list"
 * array, each carrying path, title and time strings.
 */
package com.solmevex.knowing_weather.net.pack.daytip;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日提示
 * 
 */
public class PackDayTipDown extends BasePackDown {
	/**
	 * 列表数据
	 */
	public List<DayTip> pro_list = new ArrayList<DayTip>();
	public boolean auth_pass;

	public PackDayTipDown() {
	}

	@Override
	public void fillData(JSONObject json) {
		// Clearing first means a repeated fillData replaces the list instead of appending to it.
		pro_list.clear();
		try {
			// getJSONArray throws JSONException when "info_list" is absent or not an array; the
			// catch below then leaves pro_list empty.
			JSONArray infoList = json.getJSONArray("info_list");
			for (int i = 0; i < infoList.length(); i++) {
				JSONObject jsonParam = infoList.getJSONObject(i);
				DayTip static_ = new DayTip();
				static_.path = jsonParam.optString("path");
				static_.title = jsonParam.optString("title");
				static_.time = jsonParam.optString("time");
				pro_list.add(static_);
			}
		} catch (JSONException e) {
			// If a later element is not an object, the exception stops the loop and the tips
			// parsed before it stay in the list.
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}
}
