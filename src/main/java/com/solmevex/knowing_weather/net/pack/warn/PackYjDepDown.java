/*
 * Parses the info_list array of town entries into YjZqInfoAreaDown items, mapping town_id to s_id
 * and town_name to s_name.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackYjDepDown extends BasePackDown {
	public List<YjZqInfoAreaDown> list_2 = new ArrayList<YjZqInfoAreaDown>();// 区域

	@Override
	public void fillData(JSONObject jsonObject) {
		list_2.clear();
		try {
			// A missing info_list makes getJSONArray throw, leaving list_2 empty after the clear
			// above. A town entry missing either key stops the loop at that entry.
			JSONArray array = jsonObject.getJSONArray("info_list");
			if(null != array){
				for (int i = 0; i < array.length(); i++) {
					YjZqInfoAreaDown down = new YjZqInfoAreaDown();
					down.s_id = array.getJSONObject(i).getString("town_id");
					down.s_name = array.getJSONObject(i).getString("town_name");
					list_2.add(down);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
