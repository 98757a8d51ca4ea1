/*
 * Request for rain_trend_total, sending type, stationid and falg and answered by
 * PackRainTrendDown.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackRainTrendUp extends BasePackUp<PackRainTrendDown> {

	public static final String NAME = "rain_trend_total";

	public String type;
	public String stationid;
	public String falg;

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {

		try {
			// Any null field is left out by put; a JSONException makes the method return null.
			JSONObject jSonObject = new JSONObject();
			jSonObject.put("type", type);
			jSonObject.put("stationid", stationid);
			jSonObject.put("falg", falg);
			return jSonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
