/*
 * Request for extreme monitoring with no parameters: the body is always an empty JSON object and
 * the name is always NAME.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackExtremumUp extends BasePackUp<PackExtremumDown> {
	
	public static final String NAME = "index_extreme_monitoring";

	
	@Override
	public JSONObject toJSONObject() {
		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME;
	}


}
