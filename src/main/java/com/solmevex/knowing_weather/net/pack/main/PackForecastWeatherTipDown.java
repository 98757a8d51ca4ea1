/*
 * Keeps the "tip" string from the reply; optString gives "" when the key is missing.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackForecastWeatherTipDown extends BasePackDown {
    
	public String tip = "";

	@Override
	public void fillData(JSONObject json) {
		tip = json.optString("tip");
	}
}
