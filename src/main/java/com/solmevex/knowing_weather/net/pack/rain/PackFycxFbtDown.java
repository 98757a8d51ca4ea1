/*
 * Parses a single map image response: the image address and publish time plus a flat list of
 * entries from "info_list", each field read with optString so missing keys become empty strings.
 */
package com.solmevex.knowing_weather.net.pack.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackFycxFbtDown extends BasePackDown {

	public String img_url="";
	public String pub_time="";
	public List<FycxFbtBean> list = new ArrayList<>();

	@Override
	public void fillData(JSONObject obj) {

		try {
			// Only the list is cleared; img_url and pub_time are overwritten before the array is
			// read, so a missing "info_list" still leaves them set, with an empty list.
			list.clear();
			img_url=obj.optString("img_url");
			pub_time=obj.optString("pub_time");
			JSONArray jsonArray = obj.getJSONArray("info_list");
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject json = jsonArray.getJSONObject(i);

				FycxFbtBean item = new FycxFbtBean();

				item.l_type = json.optString("l_type");
				item.lon = json.optString("lon");
				item.lat = json.optString("lat");
				item.sta_name = json.optString("sta_name");
				item.val = json.optString("val");
				item.stationid = json.optString("stationid");
				item.fx = json.optString("fx");

				list.add(item);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
