/*
 * Request for one organization's contact details, sending its id.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获得机关联系信息
 * 
 * 
 */
public class PackServiceOrgTelSearchUp extends
		BasePackUp<PackServiceOrgTelSearchDown> {

	public static final String NAME = "qxfw_tel";
	public String id = "";

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject json = new JSONObject();
			json.put("id", id);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {

		// The name does not change with id.
		return NAME;
	}

}
