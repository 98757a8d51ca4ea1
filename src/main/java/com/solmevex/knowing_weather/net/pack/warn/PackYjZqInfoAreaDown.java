/*
 * Parses the p_list area tree. Each entry becomes a YjZqInfoArea with id, name and type. The
 * entries of its sub_list become YjZqInfoAreaDown children (s_id, s_name), which are added to that
 * area's list before the area is appended to list_2.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackYjZqInfoAreaDown extends BasePackDown {
	public List<YjZqInfoArea> list_2 = new ArrayList<YjZqInfoArea>();// 区域
	public List<YjZqInfoAreaDown> list_3 = new ArrayList<YjZqInfoAreaDown>();// 子区域

	@Override
	public void fillData(JSONObject jsonObject) {
		list_2.clear();
		list_3.clear();
		try {
			JSONArray array = jsonObject.getJSONArray("p_list");
			if (null != array) {
				for (int i = 0; i < array.length(); i++) {
					list_3.clear();
					YjZqInfoArea area = new YjZqInfoArea();
					area.id = array.getJSONObject(i).optString("id");
					area.name = array.getJSONObject(i).optString("name");
					area.type = array.getJSONObject(i).optString("type");
					// sub_list is read with getJSONArray, so an area without it throws and ends
					// the parse. That area is not added, while earlier areas remain in list_2.
					JSONArray subArray = array.getJSONObject(i).getJSONArray(
							"sub_list");
					for (int j = 0; j < subArray.length(); j++) {
						YjZqInfoAreaDown down = new YjZqInfoAreaDown();
						down.s_id = subArray.getJSONObject(j).optString("s_id");
						down.s_name = subArray.getJSONObject(j).optString(
								"s_name");
						area.list.add(down);
					}
					list_2.add(area);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
