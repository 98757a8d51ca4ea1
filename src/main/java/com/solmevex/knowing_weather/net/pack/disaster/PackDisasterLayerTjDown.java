/*
 * Parses layer statistics: a "totail" count plus one DisasterLayerTj per entry, whose val is
 * turned from the JSON value into a float and is NaN when unusable.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计数据
 * 
 */
public class PackDisasterLayerTjDown extends BasePackDown {

	/**
	 * totail
	 */
	public int totail;
	/**
	 * 图层列表
	 */
	public List<DisasterLayerTj> info_list = new ArrayList<DisasterLayerTj>();

	private String JSON = "{\"info_list\":[{\"layer_id\":\"中小河流\",\"name\":\"中小河流\",\"ico\":\"\",\"val\":\"205\"},{\"layer_id\":\"中小河流\",\"name\":\"中小河流\",\"ico\":\"\",\"val\":\"235\"},{\"layer_id\":\"防洪堤\",\"name\":\"防洪堤\",\"ico\":\"\",\"val\":\"225\"},{\"layer_id\":\"水库\",\"name\":\"水库\",\"ico\":\"\",\"val\":\"215\"},{\"layer_id\":\"危房\",\"name\":\"危房\",\"ico\":\"\",\"val\":\"195\"},{\"layer_id\":\"易涝点\",\"name\":\"易涝点\",\"ico\":\"\",\"val\":\"185\"},{\"layer_id\":\"工矿\",\"name\":\"工矿\",\"ico\":\"\",\"val\":\"215\"}]}";

	@Override
	public void fillData(JSONObject json) {
		// Clearing first means a repeated fillData replaces the list instead of appending to it.
		info_list.clear();
		// optInt gives 0 when "totail" is missing; it is set even if "info_list" is absent below.
		totail = json.optInt("totail");

		JSONArray jsonArray =json.optJSONArray("info_list");
		if(jsonArray==null){
			return;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject child = jsonArray.optJSONObject(i);
			if (child == null) {
				// Non-object entries are skipped.
				continue;
			}
			DisasterLayerTj info = new DisasterLayerTj();
			info.layer_id = child.optString("layer_id");
			info.name = child.optString("name");
			info.ico = child.optString("ico");
			// A numeric string converts too: "205" becomes 205.0f; a missing or non-numeric val
			// stays NaN, matching the field's default, so readers can test Float.isNaN.
			info.val =(float) child.optDouble("val",Double.NaN);
			info_list.add(info);
		}
	}
}
