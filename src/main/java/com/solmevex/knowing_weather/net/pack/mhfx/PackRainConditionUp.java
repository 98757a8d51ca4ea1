/*
 * Request for rain_condition, sending the single falg field under the key falg and answered by
 * PackRainConditionDown.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackRainConditionUp extends BasePackUp<PackRainConditionDown> {

	public static final String NAME = "rain_condition";

	public String falg;

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {

		try {
			// Returns null instead of an object if put throws JSONException.
			JSONObject jSonObject = new JSONObject();
			jSonObject.put("falg", falg);
			return jSonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
