/*
 * Builds the feedback submission. toJSONObject puts call_way, user_id, is_bd, mobile and msg as
 * strings, and getName returns the fixed "sugg" with no suffix, unlike the area-keyed requests.
 */
package com.solmevex.knowing_weather.net.pack.feedback;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈获取
 */
public class PackSuggUp extends BasePackUp<PackSuggDown> {
	/** 数据名 */
	public static final String NAME = "sugg";

	public String call_way = "";
	public String msg = "";
	/** 用户联系方式 */
	public String mobile = "";
	/** 用户id */
	public String user_id = "";
	/** 是否百度手机 (0:普通,1:百度) */
	public String is_bd = "0";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jSon = null;
		try {
			jSon = new JSONObject();
			jSon.put("call_way", call_way);
			jSon.put("user_id", user_id);
			jSon.put("is_bd", is_bd);
			jSon.put("mobile", mobile);
			jSon.put("msg", msg);
		} catch (JSONException e) {
			e.printStackTrace();
			// Here a JSONException makes the method return null, so callers get no object at all
			// instead of a partial one.
			return null;
		}
		return jSon;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
