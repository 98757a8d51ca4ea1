/*
 * Parses a product-query response into AutoProductInfo rows, one per element of "info_list". A
 * missing array leaves the list empty.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制气象产品查询
 * 
 */
public class PackCustomizeProductQueryDown extends BasePackDown {

	/**
	 * 列表
	 */
	public List<AutoProductInfo> info_list = new ArrayList<AutoProductInfo>();

	@Override
	public void fillData(JSONObject paramObject) {
		info_list.clear();
		try {
			JSONArray array = paramObject.optJSONArray("info_list");
			// Returns after the clear, so a response without "info_list" yields an empty list
			// rather than stale rows.
			if (array == null) return;
			for (int i = 0; i < array.length(); i++) {
				// A non-object element throws, which ends the loop in the catch. Rows parsed
				// before it are kept.
				JSONObject object = array.getJSONObject(i);
				AutoProductInfo info = new AutoProductInfo();
				// The response key is "tem" while the field is tep.
				info.tep = object.optString("tem");
				info.wind_dir = object.optString("wind_dir");
				info.wind_speed = object.optString("wind_speed");
				info.wind_lev = object.optString("wind_lev");
				info.rainfall = object.optString("rainfall");
				info.upt = object.optString("upt");
				info_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
