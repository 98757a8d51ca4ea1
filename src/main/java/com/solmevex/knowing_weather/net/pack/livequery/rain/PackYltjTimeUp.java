/*
 * Builds the yltj_time request from an area id and a begin and end time, all sent as strings
 * without any format check. getName joins area_id, end_time and beg_time with underscores in that
 * order, so each distinct area and time range gets its own name.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询最后降雨时间
 */
public class PackYltjTimeUp extends BasePackUp<PackYltjTimeDown> {
	public static final String NAME = "yltj_time";
	/**
	 * 区县ID
	 */
	public String area_id = "";

	/**
	 * 封装结束时间
	 */
	public String end_time = "";
	/**
	 * 封装开始时间
	 */
	public String beg_time = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = null;
		try {
			obj = new JSONObject();
			obj.put("area_id", area_id);
			obj.put("end_time",end_time);
			obj.put("beg_time", beg_time);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return obj;
	}

	@Override
	public String getName() {
		return NAME + "#" + area_id +"_" + end_time +"_" + beg_time;
	}
}
