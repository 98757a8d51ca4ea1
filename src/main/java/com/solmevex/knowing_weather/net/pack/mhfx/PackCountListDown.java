/*
 * Parses the county list response: each element of datalist becomes a CountListInfo in
 * realtimelist, replacing whatever an earlier fillData call left there.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackCountListDown extends BasePackDown {

	public List<CountListInfo> realtimelist = new ArrayList<CountListInfo>();

	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSonObject) {
		realtimelist.clear();
		try {
			// A missing datalist throws here, is printed, and leaves realtimelist empty; a failure
			// partway through the array keeps the entries parsed so far.
			JSONArray jSonArray = jSonObject.getJSONArray("datalist");
			for (int i = 0; i < jSonArray.length(); i++) {
				JSONObject jsonData = jSonArray.getJSONObject(i);
				CountListInfo info = new CountListInfo();
				info.county = jsonData.optString("county");
				info.countyid = jsonData.optString("countyid");
				realtimelist.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
