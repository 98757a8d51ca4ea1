/*
 * Builds the area_info_list request. getName supplies the request name, and toJSONObject supplies
 * a body that carries only app_type, which defaults to "1".
 */
package com.solmevex.knowing_weather.net.pack.citylist;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建获取城市列表上传信息包
 * 
 * 
 */
public class PackCityListUp extends
		BasePackUp<PackCityListDown> {

	final public static String NAME = "area_info_list";
	/** 应用类型 */
	public String app_type = "1";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("app_type", app_type);
		} catch (JSONException e) {
			// A failed put is only logged, and the object is returned anyway.
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
