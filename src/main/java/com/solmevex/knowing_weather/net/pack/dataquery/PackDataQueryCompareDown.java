/*
 * Parses the same-period comparison response into unit and info_list, where each entry holds a
 * year, a type and monthly values. fillData clears the list first, so entries from a previous call
 * do not remain.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象资料往年同期比较
 * 
 */
public class PackDataQueryCompareDown extends BasePackDown {

	public String unit = "";
	public List<CompareInfo> info_list = new ArrayList<CompareInfo>();

	@Override
	public void fillData(JSONObject json) {
		try {
			info_list.clear();
			unit = json.optString("unit");
			// optJSONArray returns null when info_list is absent, and the loop's null check then
			// leaves the list empty.
			JSONArray array = json.optJSONArray("info_list");

			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject listObject = array.getJSONObject(i);
				CompareInfo info = new CompareInfo();
				info.year = listObject.optString("year");
				info.type = listObject.optString("type");
				// sub_list is required: getJSONArray throws when it is missing, and the parse
				// stops with only the earlier entries kept.
				JSONArray array2 = listObject.getJSONArray("sub_list");
				for (int k = 0; k < array2.length(); k++) {
					JSONObject object2 = array2.getJSONObject(k);
					CompareMonthInfo info_ = new CompareMonthInfo();
					info_.month = object2.optString("month");
					info_.val = object2.optString("val");

					info.sub_list.add(info_);
				}
				info_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
