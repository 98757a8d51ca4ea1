/*
 * Parses a list of lightning records into AreaInfo items with string fields, along with a des
 * string.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackThunderMoreListDown extends BasePackDown {

	public class AreaInfo {

		public String time = "";
		public String longitude = "";
		public String latitude = "";
		public String type = "";
		public String intens = "";

	}

	public List<AreaInfo> area_info_list = new ArrayList<>();

	public String des = "";

	@Override
	public void fillData(JSONObject pack) {
		// The same list is reused: a missing des or area_list key throws, leaving the list empty,
		// and a failure inside the loop leaves it partly filled.
		area_info_list.clear();

		try {
			des = pack.getString("des");
			JSONArray data = pack.getJSONArray("area_list");

			for (int i = 0; i < data.length(); i++) {
				JSONObject jsonObject = data.getJSONObject(i);

				AreaInfo item = new AreaInfo();
				item.intens = jsonObject.optString("intens");
				item.longitude = jsonObject.optString("longitude");
				item.latitude = jsonObject.optString("latitude");
				item.type = jsonObject.optString("type");
				// The time field is read from the datetime key. Every field uses optString, so a
				// missing field becomes an empty string rather than stopping parsing.
				item.time = jsonObject.optString("datetime");

				area_info_list.add(item);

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
