/*
 * Parses the yltj_time object of the response into tj_time and jyzl, both as strings. If that
 * object or a key is missing, the error is logged and any field not yet read keeps its previous
 * value, which is empty on a new instance.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询最后降雨时间
 */
public class PackYltjTimeDown extends BasePackDown {
	public String tj_time = "";
	public String jyzl = "";

	@Override
	public void fillData(JSONObject object) {
		try {
			JSONObject obj = object.getJSONObject("yltj_time");
			/**
			 *统计时间
			 */
			this.tj_time = obj.getString("tj_time");
			/**
			 * 降雨量
			 */
			this.jyzl = obj.getString("jyzl");

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public String toString() {
		return null;
	}
}
