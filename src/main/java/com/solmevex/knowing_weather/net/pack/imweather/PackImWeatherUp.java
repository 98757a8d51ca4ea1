/*
 * Weather news list request named t_zy_tq, answered by PackImWeatherDown. toJSONObject sends
 * channel_id, count and page, all as strings.
 */
package com.solmevex.knowing_weather.net.pack.imweather;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气资讯列表请求
 */
public class PackImWeatherUp extends BasePackUp<PackImWeatherDown> {
	/**包的名称**/
	public static final String NAME = "t_zy_tq";
	public String channel_id = "339";//频道id
	public String count = "8";	//条数
	/**
	 * page starts empty and is sent as an empty string unless the caller sets it.
	 */
	public String page = "";//页码
	/**构造函数**/
	public PackImWeatherUp() {
	
	}
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("channel_id", channel_id);
			json.put("count", count);
			json.put("page", page);
		} catch (JSONException e1) {
			e1.printStackTrace();
			// On failure null is returned rather than a partly filled object, so callers must
			// handle a null body.
			json = null;
		}
		return json;
	}
	@Override
	public String getName() {
		return NAME;
	}
}
