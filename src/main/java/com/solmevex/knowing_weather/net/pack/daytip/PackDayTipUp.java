/*
 * Builds the paged daily-tip request: page_size and page_num go into the JSON body as "count" and
 * "page", and getName tags the request with the page number.
 */
package com.solmevex.knowing_weather.net.pack.daytip;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日提示
 * 
 */
public class PackDayTipUp extends BasePackUp<PackDayTipDown> {
	/**
	 * 每页条数
	 */
	public String page_size = "10";
	/**
	 * 页码
	 */
	public String page_num = "1";

	public static final String NAME = "weather_tip";

	@Override
	public String getName() {
		// With the default page_num "1" this gives "weather_tip#1".
		return NAME + "#" + page_num;
	}

	public PackDayTipUp() {

	}

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			// Both values are sent as strings, so the defaults produce {"count":"10","page":"1"}.
			json.put("count", page_size);
			json.put("page", page_num);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
