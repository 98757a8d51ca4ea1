/*
 * Parses the element configuration response into p_list, a list of items whose sub-items each
 * carry an is_check value. p_list is cleared before parsing, so each fillData call replaces the
 * earlier list.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象资料要素配置表
 * 
 */
public class PackDataQueryItemConfigDown extends BasePackDown {

	public List<ItemConfig> p_list = new ArrayList<ItemConfig>();

	@Override
	public void fillData(JSONObject json) {
		try {
			p_list.clear();
			// A missing p_list makes getJSONArray throw, which leaves the list empty.
			JSONArray array = json.getJSONArray("p_list");

			for (int i = 0; i < array.length(); i++) {
				JSONObject listObject = array.getJSONObject(i);
				JSONArray jsonArray = listObject.getJSONArray("sub_list");
				ItemConfig objectSuk = new ItemConfig();
				objectSuk.item_id = listObject.getString("item_id");
				objectSuk.name = listObject.getString("name");

				objectSuk.sub_list = new ArrayList<SubItemConfig>();
				for (int k = 0; k < jsonArray.length(); k++) {
					JSONObject subObject = jsonArray.getJSONObject(k);
					SubItemConfig itemSuk = new SubItemConfig();
					// Every sub-item key is required, so the first missing one throws and the
					// parse stops, keeping the items added before it.
					itemSuk.is_check = subObject.getString("is_check");
					itemSuk.s_item_id = subObject.getString("s_item_id");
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
