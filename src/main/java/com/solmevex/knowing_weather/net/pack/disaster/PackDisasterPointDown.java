/*
 * Parses map points into DisasterPointInfo items carrying layer, warning type, icon, address and
 * contact strings, plus a LatLng point built only when both coordinates are numeric.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 台风预警list
 * 
 */
public class PackDisasterPointDown extends BasePackDown {
	/**
	 *  结果list
	 */
	public List<DisasterPointInfo> info_list = new ArrayList<DisasterPointInfo>();

	@Override
	public void fillData(JSONObject json) {
		// Clearing first means a repeated fillData replaces the list instead of appending to it.
		info_list.clear();
		JSONArray infoArray = json.optJSONArray("info_list");
		if (infoArray == null) {
			return;
		}
		for (int i = 0; i < infoArray.length(); i++) {
			JSONObject temp = infoArray.optJSONObject(i);
			// Non-object entries are skipped.
			if (temp == null) {
				continue;
			}
			DisasterPointInfo info = new DisasterPointInfo();

			info.id = temp.optString("id");
			info.layer_id = temp.optString("layer_id");
			info.yj_type = temp.optString("yj_type");
			info.ico = temp.optString("ico");
			// Read as lon then lat, but LatLng below takes latitude first; optDouble yields NaN
			// when a key is missing or not numeric.
			double lon = temp.optDouble("lon");
			double lat = temp.optDouble("lat");
			// If either coordinate is NaN the point stays null and the item is still added.
			if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
				info.point = new LatLng(lat, lon);
			}
			info.district = temp.optString("district");
			info.site = temp.optString("site");
			info.responsible_per = temp.optString("responsible_per");
			info.mobile = temp.optString("mobile");
			info_list.add(info);
		}
	}
}
