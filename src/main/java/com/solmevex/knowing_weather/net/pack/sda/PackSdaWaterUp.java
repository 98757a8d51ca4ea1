/*
 * Requests the readings read by PackSdaWaterDown, sending an empty JSON body under a fixed name.
 */
package com.solmevex.knowing_weather.net.pack.sda;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 水质实时
 */
public class PackSdaWaterUp extends BasePackUp<PackSdaWaterDown> {/** 接口名 */
	public static final String NAME = "sda_water_quality";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jObject = new JSONObject();
		// The request has no parameters, so the body is always empty.
		return jObject;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
