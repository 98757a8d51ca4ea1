/*
 * Reads a response's "windinfo_list" array into WindInfo entries in windinfo_list, taking each of
 * the seven string fields from the key of the same name.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackWindInfoDown extends BasePackDown {

	public List<WindInfo> windinfo_list = new ArrayList<WindInfo>();

	@Override
	public void fillData(JSONObject json) {
		// The list is cleared outside the try. If "windinfo_list" is missing it ends up empty, and
		// if one item lacks a key it keeps only the items read before that one.
		this.windinfo_list.clear();
		try {
			JSONArray jsonArray = json.getJSONArray("windinfo_list");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				WindInfo info = new WindInfo();
				info.station = jsonObject.getString("station");
				info.time = jsonObject.getString("time");
				info.log = jsonObject.getString("log");
				info.lat = jsonObject.getString("lat");
				info.power = jsonObject.getString("power");
				info.speed = jsonObject.getString("speed");
				info.position = jsonObject.getString("position");
				windinfo_list.add(info);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

}
