/*
 * Builds the weather-tip request from province, longitude and latitude, all sent as strings.
 * getName joins NAME and province with "#", so requests from one province with different
 * coordinates share a name, for example "jc_forecast_weather_tip#p1".
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackForecastWeatherTipUp extends
		BasePackUp<PackForecastWeatherTipDown> {

	public static final String NAME = "jc_forecast_weather_tip";
	public String province = "";
    public String longitude = "";
    public String latitude = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("province", province);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
		} catch (JSONException e) {
			// A failed put only prints the trace, and the partly filled object is still returned.
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		StringBuffer content = new StringBuffer();
		content.append(NAME);
		content.append("#");
		content.append(province);
		return content.toString();
	}
}
