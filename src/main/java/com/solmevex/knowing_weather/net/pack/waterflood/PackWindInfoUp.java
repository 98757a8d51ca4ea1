/*
 * Request named "fx_windinfo" that sends an empty JSON object. Its response type is
 * PackWindInfoDown.
 */
package com.solmevex.knowing_weather.net.pack.waterflood;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackWindInfoUp extends BasePackUp<PackWindInfoDown> {

	public static final String NAME = "fx_windinfo";

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		return json;
	}
}
