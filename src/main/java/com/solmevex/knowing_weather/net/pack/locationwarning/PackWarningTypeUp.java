/*
 * Request for the warning type list; it sends an empty JSON body under the fixed name
 * warn_position_type, paired with PackWarningTypeDown.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 个人区域预警消息列表
 */
public class PackWarningTypeUp extends BasePackUp<PackWarningTypeDown> {

	public static final String NAME = "warn_position_type";

	@Override
	public JSONObject toJSONObject() {

		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME;
	}

}
