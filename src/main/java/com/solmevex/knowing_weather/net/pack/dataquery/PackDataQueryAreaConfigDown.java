/*
 * Parses the area configuration response into des and p_list, a two-level list of areas and their
 * sub-areas. fillData clears p_list first, so each call replaces the results of the previous one.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.service.SubAreaConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象资料区域配置表
 * 
 */
public class PackDataQueryAreaConfigDown extends BasePackDown {

	public List<AreaConfig> p_list = new ArrayList<AreaConfig>();
	public String des = "";

	@Override
	public void fillData(JSONObject json) {
		try {
			p_list.clear();
			des = json.optString("des");
			// getJSONArray throws when p_list is missing, which ends parsing with an empty list.
			JSONArray array = json.getJSONArray("p_list");

			for (int i = 0; i < array.length(); i++) {
				JSONObject listObject = array.getJSONObject(i);
				JSONArray jsonArray = listObject.getJSONArray("sub_list");
				AreaConfig objectSuk = new AreaConfig();
				// Required keys are read with getString, so a missing key stops the rest of the
				// parse and keeps only the areas added before it.
				objectSuk.id = listObject.getString("id");
				objectSuk.area_id = listObject.getString("area_id");
				objectSuk.name = listObject.getString("name");
				objectSuk.sub_list = new ArrayList<SubAreaConfig>();
				for (int k = 0; k < jsonArray.length(); k++) {
					JSONObject subObject = jsonArray.getJSONObject(k);
					SubAreaConfig itemSuk = new SubAreaConfig();
					itemSuk.s_area_id = subObject.getString("s_area_id");
					itemSuk.s_id = subObject.getString("s_id");
					itemSuk.s_name = subObject.getString("s_name");
					objectSuk.sub_list.add(itemSuk);
				}
				p_list.add(objectSuk);
			}
		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

}
