/*
 * Fills wind speed and direction from the first element of the response's "dataList", as strings.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风速
 */
public class PackSdaWindDown extends BasePackDown implements Serializable {

	public String windspeed = "";
	public String winddir ="";

	@Override
	public void fillData(JSONObject json) {
		try {
			JSONArray dataList = json.getJSONArray("dataList");

			for (int i = 0; i < dataList.length(); i++) {
				// Only the first element counts. An empty array leaves both fields as they were,
				// starting at "".
				if (i == 0) {

					JSONObject item = dataList.getJSONObject(i);
					windspeed = item.optString("windspeed");
					winddir = item.optString("winddir");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
