/*
 * Builds the landscape list request: the body is always an empty JSON object and the name is the
 * fixed path-like NAME, with no per-instance suffix.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 首页天气地图--景观
 */
public class PackLandscapeUp extends BasePackUp<PackLandscapeDown> {

	public static final String NAME = "sight_info_controller/getHomeSightList";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
