/*
 * Reads the single "time" value from a time-query response. optString yields an empty string when
 * the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 定制时间查询
 * 
 */
public class PackCustomizeTimeQueryDown extends BasePackDown {

	/**
	 * 时间
	 */
	public String time = "";

	@Override
	public void fillData(JSONObject paramObject) {
		time = paramObject.optString("time");
	}

}
