/*
 * Request for public warning areas; it sends an empty JSON body under the fixed name
 * warn_pub_position, paired with PackPublicWarningDown.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 可供选择的区域具体位置请求
 */
public class PackPublicWarningUp extends BasePackUp<PackPublicWarningDown> {

	public static final String NAME = "warn_pub_position";

	@Override
	public JSONObject toJSONObject() {
		return new JSONObject();
	}

	@Override
	public String getName() {
		return NAME;
	}

}
