/*
 * Builds the grid forecast request for one county: count, county_id and page go out as strings,
 * and lon and lat go out as numbers, or as empty strings while they are still NaN.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逐3小时预报
 * 
 */
public class PackHourForecastUp extends BasePackUp<PackHourForecastDown> {
	public static final String NAME = "grid_forecast_new";
	/**
	 * 站点ID
	 */
	public String county_id = "";
	/**
	 * 当前页显示站点笔数
	 */
	public String COUNT = "36";
	/**
	 * 上传页码
	 */
	public int page = 1;
	public final int MAX_PAGE = 3;
	public double lon = Double.NaN;
	public double lat = Double.NaN;

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("count", COUNT);
			json.put("county_id", county_id);
			json.put("page", String.valueOf(page));
			// NaN marks an unset coordinate; e.g. a lon of 119.3 is sent as a number, an unset lon
			// as "".
			if (Double.isNaN(lon)) {
				json.put("lon", "");
			} else {
				json.put("lon", lon);
			}

			if (Double.isNaN(lat)) {
				json.put("lat", "");
			} else {
				json.put("lat", lat);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		// Only county_id is appended to the name, so changing page or coordinates does not change
		// it.
		return NAME + "#" + county_id;
	}
}
