/*
 * Builds the request for the dm_tem_type_query interface from a station number and a type, and is
 * paired with PackObservationTableDown through its type parameter.
 */
package com.solmevex.knowing_weather.net.pack.observa;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackObservationTableUp extends
		BasePackUp<PackObservationTableDown> {

	public static final String NAME = "dm_tem_type_query";

	/**
	 * 站号
	 */
	public String station_no = "";

	/** 类型 */
	public String type = "";

	@Override
	public String getName() {
		// Station and type are joined with no separator. For example, "58362" and "2" give
		// "dm_tem_type_query#583622".
		return NAME + "#" + station_no + type;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("station_no", station_no);
			jsonObject.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jsonObject;
	}
}
