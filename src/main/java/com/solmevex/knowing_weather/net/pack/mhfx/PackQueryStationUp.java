/*
 * Request for query_station, sending type and areaid and answered by PackQueryStationDown.
 */
package com.solmevex.knowing_weather.net.pack.mhfx;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackQueryStationUp extends BasePackUp<PackQueryStationDown> {

	public static final String NAME = "query_station";

	public String areaid;
	public String type;

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public JSONObject toJSONObject() {

		try {
			// A null field is left out of the object by put; a JSONException makes the method
			// return null.
			JSONObject jSonObject = new JSONObject();
			jSonObject.put("type", type);
			jSonObject.put("areaid", areaid);
			return jSonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
