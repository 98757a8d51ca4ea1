/*
 * Request with an empty JSON body, named by the fixed NAME; a new empty object is made on each
 * call.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 雷电知识首页资料
 * 
 */
public class PackKnowWarnUp extends BasePackUp<PackKnowWarnDown> {

	public static final String NAME = "stfz_type";

	@Override
	public JSONObject toJSONObject() {
		JSONObject pack = new JSONObject();
		return pack;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
