/*
 * Builds the request for the dm_tem_trend interface from a station number and a version that
 * defaults to "1", and is paired with PackObservationViewDown through its type parameter.
 */
package com.solmevex.knowing_weather.net.pack.observa;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackObservationViewUp extends
		BasePackUp<PackObservationViewDown> {

	public static final String NAME = "dm_tem_trend";

	/**
	 * 站号
	 */
	public String station_no = "";
	
	/**
	 * 版本默认为1
	 */
	public String version = "1";

	@Override
	public String getName() {
		// The version is left out of the name, so requests for the same station share a name, for
		// example "dm_tem_trend#58362".
		return NAME + "#" + station_no;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("station_no", station_no);
			jsonObject.put("version", version);

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jsonObject;
	}

}
