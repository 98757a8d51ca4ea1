/*
 * Requests the pollution-dispersion forecast with an empty JSON body and a fixed name, since the
 * request takes no parameters.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 污染扩散预测
 */
public class PackAirPollutionUp extends BasePackUp<PackAirPollutionDown> {

	public static final String NAME = "air_pollution";

	@Override
	public JSONObject toJSONObject() {
		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME;
	}

}
