/*
 * Builds the area_position request, which sends an empty JSON body and is paired with
 * PackAreaPositionDown for its response.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 海域位置 数据打包
 *
 */
public class PackAreaPositionUp extends BasePackUp<PackAreaPositionDown> {

	public static final String NAME = "area_position";

	@Override
	public JSONObject toJSONObject() {
		JSONObject sendJson = new JSONObject();
		return sendJson;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
