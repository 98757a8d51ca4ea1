/*
 * Parses the area picker reply into FzAreaInfo items, each with its own list of FzAreaSubInfo
 * children read from a nested "sub_list" array; missing or malformed parts are skipped instead of
 * raising errors.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择地区列表 选择地区列表
 * 
 */
public class PackDisasterAreaDown extends BasePackDown {
	/**
	 * 地区列表
	 */
	public List<FzAreaInfo> info_list = new ArrayList<FzAreaInfo>();

	@Override
	public void fillData(JSONObject json) {
		// Clearing first means a repeated fillData replaces the list instead of appending to it.
		info_list.clear();
		JSONArray infoArray = json.optJSONArray("info_list");
		if (infoArray == null) {
			// An absent or non-array "info_list" leaves the list empty.
			return;
		}
		for (int i = 0; i < infoArray.length(); i++) {
			JSONObject temp = infoArray.optJSONObject(i);
			if (temp == null) {
				// Entries that are not JSON objects are skipped, so the result can be shorter than
				// the array.
				continue;
			}
			FzAreaInfo info = new FzAreaInfo();
			info.area_id = temp.optString("area_id");
			info.name = temp.optString("name");
			info.area_type = temp.optString("area_type");
			// Each item gets a fresh list, so children never leak between areas.
			info.sub_list = new ArrayList<FzAreaSubInfo>();
			JSONArray subListArray = temp.optJSONArray("sub_list");
			// Without "sub_list" the area is still added, just with an empty child list.
			if (subListArray != null) {
				for (int j = 0; j < subListArray.length(); j++) {
					JSONObject subTemp = subListArray.optJSONObject(j);
					if (subTemp != null) {
						FzAreaSubInfo subInfo = new FzAreaSubInfo();
						subInfo.area_id = subTemp.optString("area_id");
						subInfo.name = subTemp.optString("name");
						info.sub_list.add(subInfo);
					}
				}
			}
			info_list.add(info);
		}
	}
}
