/*
 * Builds the monthly element statistics request with type, id, year, s_type, item_id and s_item_id
 * under NAME; PackWeatherElementMonthDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象要素月统计
 * 
 */
public class PackWeatherElementMonthUp extends
		BasePackUp<PackWeatherElementMonthDown> {
	public static final String NAME = "zlcx_qxys_month";
	public String type = "";
	public String id = "";
	public String year = "";
	public String s_type = "";
	public String item_id = "";
	public String s_item_id = "";

	@Override
	public JSONObject toJSONObject() {
		// The object is built outside the try, so a failed put returns it with only the earlier
		// fields.
		JSONObject json = new JSONObject();
		try {
			json.put("type", type);
			json.put("id", id);
			json.put("year", year);
			json.put("s_type", s_type);
			json.put("item_id", item_id);
			json.put("s_item_id", s_item_id);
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
