/*
 * Parses the layer list for a map style into DisasterLayerInfo items, each with id, name and ico;
 * new items start unselected.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 图层列表（根据地图样式） 台风-图层列表
 * 
 */
public class PackDisasterLayerDown extends BasePackDown {
	private  final String TESTJSON = "{\"info_list\":[{\"id\":\"地址灾害点\",\"name\":\"地址灾害点\",\"ico\":\"\"}," +
			"{\"id\":\"中小河流域\",\"name\":\"中小河流域\",\"ico\":\"\"},{\"id\":\"山洪沟警戒区\",\"name\":\"山洪沟警戒区\",\"ico\":\"\"}," +
			"{\"id\":\"易涝点\",\"name\":\"易涝点\",\"ico\":\"\"},{\"id\":\"危房\",\"name\":\"危房\",\"ico\":\"\"},{\"id\":\"水库信息\",\"name\":\"水库信息\",\"ico\":\"\"},{\"id\":\"防洪堤\",\"name\":\"防洪堤\",\"ico\":\"\"},{\"id\":\"农作物种植区\",\"name\":\"农作物种植区\",\"ico\":\"\"},{\"id\":\"工矿企业\",\"name\":\"工矿企业\",\"ico\":\"\"}]}";

	/**
	 * 图层列表
	 */
	public List<DisasterLayerInfo> info_list = new ArrayList<DisasterLayerInfo>();

	@Override
	public void fillData(JSONObject json) {
		// Clearing first means a repeated fillData replaces the list instead of appending to it.
		info_list.clear();
		JSONArray infoArray = json.optJSONArray("info_list");
		if (infoArray == null) {
			// An absent "info_list" leaves the list empty.
			return;
		}
		for (int i = 0; i < infoArray.length(); i++) {
			JSONObject temp = infoArray.optJSONObject(i);
			if (temp == null) {
				// Non-object entries are skipped.
				continue;
			}
			// Each refill creates new objects with selected false, so selections set on earlier
			// items are not carried over.
			DisasterLayerInfo info = new DisasterLayerInfo();
			info.id = temp.optString("id");
			info.name = temp.optString("name");
			info.ico = temp.optString("ico");
			info_list.add(info);
		}
	}
}
