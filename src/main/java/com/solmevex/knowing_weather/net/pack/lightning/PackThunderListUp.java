/*
 * Request for the area tree, sent with an empty body under the fixed name in NAME.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackThunderListUp extends BasePackUp<PackThunderListDown> {

	public static final String NAME = "thunder_area_list";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObj = new JSONObject();
		return jsonObj;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
