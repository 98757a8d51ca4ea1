/*
 * Request carrying one id. getName appends the id after '#', so id "12" gives the name
 * "stfz_info#12".
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雷电知识详细
 * 
 */
public class PackKnowWarnDetailUp extends BasePackUp<PackKnowWarnDetailDown> {

	public String id;

	public static final String NAME = "stfz_info";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject pack = new JSONObject();
			pack.put("id", id);
			return pack;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reached only when a put fails; callers then get null instead of a body.
		return null;
	}

	@Override
	public String getName() {
		return NAME + "#" + id;
	}

}
