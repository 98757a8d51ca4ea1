/*
 * Parses a series of timed map images, each with its own entry list, then sorts them by publish
 * time and flags the newest one.
 */
package com.solmevex.knowing_weather.net.pack.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackFycxFbtLdDown extends BasePackDown {

	public List<FycxFbtLdBean> info_list = new ArrayList<>();

	@Override
	public void fillData(JSONObject obj) {

		try {
			info_list.clear();
			JSONArray jsonArray = obj.getJSONArray("info_list");
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject json = jsonArray.getJSONObject(i);

				FycxFbtLdBean item = new FycxFbtLdBean();
				// img_url, pub_time and s_info_list are required; one missing key throws and ends
				// parsing, keeping only earlier items and skipping both the sort and the isLast
				// flag.
				item.img_url = json.getString("img_url");
				item.pub_time = json.getString("pub_time");

				JSONArray array = json.getJSONArray("s_info_list");
				for (int j = 0; j < array.length(); j++) {
					JSONObject obj1 = array.getJSONObject(j);
					FycxFbtBean ite = new FycxFbtBean();
					ite.l_type = obj1.optString("l_type");
					ite.lon = obj1.optString("lon");
					ite.lat = obj1.optString("lat");
					ite.sta_name = obj1.optString("sta_name");
					ite.val = obj1.optString("val");
					ite.stationid = obj1.optString("stationid");
					ite.fx = obj1.optString("fx");

					item.s_info_list.add(ite);
				}

				info_list.add(item);
			}
			// compareTo sorts ascending by minute, so after sorting the last item is the latest
			// and gets isLast; the empty check keeps get from being called with index -1.
			if(!info_list.isEmpty()) {
				Collections.sort(info_list);
				info_list.get(info_list.size() - 1).isLast = true;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
