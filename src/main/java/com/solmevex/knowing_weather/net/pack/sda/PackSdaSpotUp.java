/*
 * Requests the point list read by PackSdaSpotDown, sending an empty JSON body under a fixed name.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 风速和水质
 */
public class PackSdaSpotUp extends BasePackUp<PackSdaSpotDown> {/** 接口名 */
	public static final String NAME = "sda_water_spot";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jObject = new JSONObject();
		// Nothing varies per request, so the body is always empty.
		return jObject;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
