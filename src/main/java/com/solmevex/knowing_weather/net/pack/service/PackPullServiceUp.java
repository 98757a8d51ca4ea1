/*
 * Request for one topic: toJSONObject sends only the topic id, and getName folds that id into the
 * request name.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象服务-下拉刷新专题
 * 
 * 
 */
public class PackPullServiceUp extends BasePackUp<PackPullServiceDown> {

	public static final String NAME = "qxfw_article";

	// 专题ID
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

		// Reached only when a JSONException was caught, so callers get null instead of a body.
		return null;
	}

	@Override
	public String getName() {

		// The name varies with the topic id, e.g. id "42" gives "qxfw_article#42".
		return NAME + "#" + id;
	}

}
