/*
 * Parses the query_stain response into QueryStainInfo entries, each with min and max longitude and
 * latitude strings, a publish time and an image path. Each call clears realtimelist first.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackQueryStainDown extends BasePackDown {

	public List<QueryStainInfo> realtimelist = new ArrayList<QueryStainInfo>();

	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSonObject) {
		realtimelist.clear();
		try {
			// A missing datalist throws, is printed, and leaves the list empty; entries parsed
			// before a bad element are kept.
			JSONArray jSonArray = jSonObject.getJSONArray("datalist");
			for (int i = 0; i < jSonArray.length(); i++) {
				JSONObject jsonData = jSonArray.getJSONObject(i);
				QueryStainInfo info = new QueryStainInfo();
				info.maxlon = jsonData.optString("maxlon");
				info.maxlat = jsonData.optString("maxlat");
				info.minlat = jsonData.optString("minlat");
				info.minlon = jsonData.optString("minlon");
				// The response key is pub_time, but the value is stored in the time field.
				info.time = jsonData.optString("pub_time");
				info.img_path = jsonData.optString("img_path");
				realtimelist.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
