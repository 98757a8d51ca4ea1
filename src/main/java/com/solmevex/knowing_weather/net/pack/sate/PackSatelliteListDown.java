/*
 * Turns the response's "data" array into SatelliteList entries of name and type. It is the reply
 * type of PackSatelliteListUp, and each fillData call replaces the previous contents.
 */
package com.solmevex.knowing_weather.net.pack.sate;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卫星云图目录返回包
 */
public class PackSatelliteListDown extends BasePackDown {

	public List<SatelliteList> nephanalysis_list = new ArrayList<SatelliteList>();

	@Override
	public void fillData(JSONObject json) {
		try {
			// Emptied before parsing, so entries never pile up across calls.
			nephanalysis_list.clear();

			JSONArray ja = json.getJSONArray("data");
			for (int i = 0; i < ja.length(); i++) {
				SatelliteList list = new SatelliteList();
				JSONObject jo = ja.getJSONObject(i);

				list.name = jo.getString("name");
				list.type = jo.getString("type");

				nephanalysis_list.add(list);
			}

		} catch (JSONException e) {
			// If "data" is missing, the list stays empty; if one item lacks name or type, the
			// entries before it are kept.
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

	/**
	 * Inner, non-static class, so it can only be created through an enclosing
	 * PackSatelliteListDown, as fillData does.
	 */
	public class SatelliteList {

		public String name = "";

		public String type = "";

		@Override
		public String toString() {
			// Printing an entry shows only its name, not its type.
			return name;
		}
	}

}
