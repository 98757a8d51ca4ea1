/*
 * Request for the xdx_yjxx query, whose reply is parsed by PackXdYjxxDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackXdYjxxUp extends BasePackUp<PackXdYjxxDown> {
	public static final String NAME = "xdx_yjxx";
	public String area = "";


	@Override
	public JSONObject toJSONObject() {
		// The body is always a new, empty JSON object.
		JSONObject js = new JSONObject();
		return js;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
