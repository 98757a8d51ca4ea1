/*
 * Parses the dataList array of a response into YjxxInfo items, each holding an ico and a content
 * string.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackXdYjxxDown extends BasePackDown{

	public List<YjxxInfo> list = new ArrayList<YjxxInfo>();

	@Override
	public void fillData(JSONObject jsonObject) {
		// The list is cleared and refilled in place, so any holder of this same list object sees
		// the new data. If dataList is missing, getJSONArray throws and the list stays empty.
		list.clear();
		try {
			JSONArray array = jsonObject.getJSONArray("dataList");
			for (int i = 0; i < array.length(); i++) {
				YjxxInfo info = new YjxxInfo();
				info.ico = array.getJSONObject(i).optString("ico");
				info.content =array.getJSONObject(i).optString("content");
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
