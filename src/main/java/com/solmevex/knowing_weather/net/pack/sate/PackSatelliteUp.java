/*
 * Requests satellite images and gets PackSatelliteDown back. It sends count and type as strings,
 * and it folds type into the name so each type gets its own name.
 */
package com.solmevex.knowing_weather.net.pack.sate;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卫星云图上行包
 */
public class PackSatelliteUp extends BasePackUp<PackSatelliteDown> {
	/** 接口名 */
	public static final String NAME = "wxyt";

	/** 返回结果数 */
	public String count = "6";
	/**
	 * Image type code, sent as-is in the body and also appended to the name.
	 */
	public String type = "1";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jObject = new JSONObject();
			jObject.put("count", count);
			jObject.put("type", type);
			return jObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when a put throws; the caller then gets null instead of a body.
		return null;
	}

	@Override
	public String getName() {
		// Example: type "1" gives "wxyt#1", while a null or empty type gives plain "wxyt".
		if(!TextUtils.isEmpty(type)){
			return NAME+"#"+type;
		}
		return NAME;
	}
}
