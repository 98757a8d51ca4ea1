/*
 * Builds the "climate_situation" request for a time span. It sends startTime and endTime as
 * "starttime" and "endtime", and both also go into the request name.
 */
package com.solmevex.knowing_weather.net.pack.weatheroverview;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackWeatherOverviewUp extends BasePackUp<PackWeatherOverviewDown> {

	public static final String NAME = "climate_situation";

	public String startTime="";
	public String endTime="";
	@Override
	public String getName() {
		// The name includes both times, so each span gets its own name. With both left empty it is
		// "climate_situation#_".
		return NAME+"#"+startTime+"_"+endTime;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("starttime", startTime);
			json.put("endtime", endTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
