/*
 * Builds the product ordering request, sending only product_type under NAME, with
 * PackDataQueryPayOrderDown parsing the response; a failed put still returns the object.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象资料商品订购
 * 
 */
public class PackDataQueryPayOrderUp extends
		BasePackUp<PackDataQueryPayOrderDown> {
	public static final String NAME = "product_n";
	public String product_type = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("product_type", product_type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
