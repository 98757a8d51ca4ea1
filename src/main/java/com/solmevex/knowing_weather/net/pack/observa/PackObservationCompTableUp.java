/*
 * Builds the request for the dm_tem_compare interface from a station number and a table type, and
 * is tied to PackObservationCompTableDown through its type parameter.
 */
package com.solmevex.knowing_weather.net.pack.observa;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackObservationCompTableUp extends
		BasePackUp<PackObservationCompTableDown> {

	public static final String NAME = "dm_tem_compare";

	/**
	 * 站号
	 */
	public String station_no = "";
	/**
	 * 表类型
	 */
	public String s_type = "";
	@Override
	public String getName() {
		// For example, station_no "58362" and s_type "1" give "dm_tem_compare#58362_1".
		return NAME + "#" + station_no + "_" + s_type;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("station_no", station_no);
			jsonObject.put("s_type", s_type);

		} catch (JSONException e) {
			e.printStackTrace();
			// If a put fails, the method returns null instead of a partly filled object.
			return null;
		}
		return jsonObject;
	}

}
