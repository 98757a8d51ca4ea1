/*
 * Request for the pricing of one product type; the body carries product_type, and getName appends
 * the type, so TYPE_LOCATION_WARNING gives "product#3". PackProductDown is its type argument.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人区域预警-请求产品定价
 */
public class PackProductUp extends BasePackUp<PackProductDown> {

	public static final String NAME = "product";
	/** 区域预警 */
	public static final String TYPE_LOCATION_WARNING = "3";

	/** 产品类型 */
	public String type = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			object.put("product_type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public String getName() {
		return NAME + "#" + type;
	}

}
