/*
 * Search request that sends the text typed for an organization as sel_org.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索机关
 * 
 * 
 */
public class PackServiceOrgSearchUp extends
		BasePackUp<PackServiceOrgSearchDown> {

	public static final String NAME = "qxfw_sel";
	public String sel_org = "";

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject json = new JSONObject();
			json.put("sel_org", sel_org);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {

		// The name includes the search text, e.g. "abc" gives "qxfw_sel#abc".
		return NAME + "#" + sel_org;
	}

}
