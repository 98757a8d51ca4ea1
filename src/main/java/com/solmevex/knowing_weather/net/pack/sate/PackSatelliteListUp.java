/*
 * Requests the image directory and gets PackSatelliteListDown back. It sends an empty JSON body
 * and supplies both a name and an interface path.
 */
package com.solmevex.knowing_weather.net.pack.sate;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 云图目录上行包
 */
public class PackSatelliteListUp extends BasePackUp<PackSatelliteListDown> {

	public static final String NAME = "wxyt_info";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jObject = new JSONObject();
		return jObject;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getInterfacePath() {
		// Returned on top of the name; how the base class combines the two is up to it.
		return "list_type";
	}
}
