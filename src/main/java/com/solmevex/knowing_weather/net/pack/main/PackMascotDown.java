/*
 * Parses the mascot reply from its "data" object: img_path, polling_time and msg, plus the "msg"
 * text of each object in "tips" collected into list_str.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackMascotDown extends BasePackDown {
	/**
	 * 吉祥物
	 */
	public String img_path = "";
	/**
	 * 告警信息
	 */
	public String msg = "";

	public String polling_time = "";

	/**
	 * 温馨提示
	 */
	public List<String> list_str = new ArrayList<>();

	@Override
	public void fillData(JSONObject json) {
		// Only the tips list is cleared; the other fields keep their earlier values when "data" is
		// missing.
		list_str.clear();

		JSONObject data = json.optJSONObject("data");
		if (data == null) {
			return;
		}
		img_path = data.optString("img_path");
		polling_time = data.optString("polling_time");
		msg = data.optString("msg");
		JSONArray arrayIdx = data.optJSONArray("tips");
		if (arrayIdx == null) {
			return;
		}
		for (int i = 0; i < arrayIdx.length(); i++) {
			JSONObject dataStr = arrayIdx.optJSONObject(i);
			// Tips that are not objects are skipped; a tip without "msg" adds an empty string.
			if (dataStr == null) {
				continue;
			}
			String info = dataStr.optString("msg");
			list_str.add(info);
		}
	}
}
