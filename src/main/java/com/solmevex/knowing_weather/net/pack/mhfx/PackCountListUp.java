/*
 * Request for the county list, sending areaid and answered by PackCountListDown.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackCountListUp extends BasePackUp<PackCountListDown> {

	public static final String NAME = "county_list";

	public String areaid;

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {

		// Returns null only if building the object throws JSONException, so callers never get a
		// partly built object.
		try {
			JSONObject jSonObject = new JSONObject();
			jSonObject.put("areaid", areaid);
			return jSonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
