/*
 * Parses the info_list array of a reply into ItemObservationTable rows. Each field is copied as a
 * string, and missing keys become empty strings.
 */
package com.solmevex.knowing_weather.net.pack.observa;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackObservationTableDown extends BasePackDown {

	public List<ItemObservationTable> listData = new ArrayList<ItemObservationTable>();

	@Override
	public void fillData(JSONObject jsonObject) {
		// The list is cleared first, so only this reply's rows remain.
		listData.clear();
		try {

			JSONArray infoList = jsonObject.getJSONArray("info_list");
			for (int i = 0; i < infoList.length(); i++) {
				// A non-object element throws here. The outer catch then ends the loop and keeps
				// the rows already added.
				JSONObject object = infoList.getJSONObject(i);
				ItemObservationTable item = new ItemObservationTable();
				item.tem = object.optString("tem");
				item.time = object.optString("time");
				item.h_tem = object.optString("h_tem");
				item.h_time = object.optString("h_time");
				item.l_tem = object.optString("l_tem");
				item.l_time = object.optString("l_time");
				listData.add(item);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
