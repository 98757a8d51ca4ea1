/*
 * Keeps the "situation_desc" text of a climate situation response.
 */
package com.solmevex.knowing_weather.net.pack.weatheroverview;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackWeatherOverviewDown extends BasePackDown {

	public String desc = "";

	@Override
	public void fillData(JSONObject json) {
		// optString gives an empty string when the key is absent, so desc does not become null
		// here.
		desc = json.optString("situation_desc");
	}

}
