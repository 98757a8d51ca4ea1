/*
 * Request asking whether a user may open a product, sending product_id and user_id as strings.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackQxfwAuthenticationProductUp extends
		BasePackUp<PackQxfwAuthenticationProductDown> {

	public static final String NAME = "qxfw_authentication_product";
	// 专题id
	public String product_id = "";
	/**
	 * Defaults to "1", so this id is sent unless the caller sets another.
	 */
	public String user_id = "1";

	@Override
	public JSONObject toJSONObject() {

		try {
			JSONObject json = new JSONObject();
			json.put("product_id", product_id);
			json.put("user_id", user_id);

			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public String getName() {

		// The name stays the same for every product_id and user_id.
		return NAME;
	}

}
