/*
 * Request for the organization list, sending the name string.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 机构列表
 * 
 */
public class PackServiceOrgUp extends BasePackUp<PackServiceOrgDown> {

	public static final String NAME = "qxfw_org";
	public String name = "";

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject json = new JSONObject();
			json.put("name", name);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {

		// The name stays the same whatever name holds.
		return NAME;
	}

}
