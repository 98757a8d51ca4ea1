/*
 * Parses the "lm_list" array of a JSON response into WeatherColumnInfo entries held in lm_list.
 * Each entry shows its name as title and its ioc value as icon path through InterfaceColumn.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.model.impl.InterfaceColumn;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackWeatherColumnDown extends BasePackDown {

	public List<WeatherColumnInfo> lm_list = new ArrayList<WeatherColumnInfo>();

	@Override
	public void fillData(JSONObject json) {
		try {
			// Clearing first drops the entries of an earlier call. If a later getString throws for
			// a missing key, the items read before it stay in the list and the rest are skipped.
			this.lm_list.clear();
			JSONArray jsonArray = json.getJSONArray("lm_list");
			for (int i = 0; i < jsonArray.length(); i++) {
				WeatherColumnInfo info = new WeatherColumnInfo();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				info.name = jsonObject.getString("name");
				info.key_type = jsonObject.getString("key_type");
				info.ioc = jsonObject.getString("ioc");
				info.req_url = jsonObject.getString("req_url");
				lm_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inner, non-static class, so each instance is tied to an enclosing PackWeatherColumnDown.
	 */
	public class WeatherColumnInfo implements InterfaceColumn {

		// 栏目
		public String name = "";
		// key_type
		public String key_type = "";
		// ioc
		public String ioc = "";
		// req_url
		public String req_url = "";

		@Override
		public String getTitle() {
			return name;
		}

		@Override
		public String getIconPath() {
			return ioc;
		}
	}
}
