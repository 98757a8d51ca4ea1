/*
 * Query request carrying cg_ic, city_id, area_id, the time range and processflag, under the fixed
 * name thunder_query_list.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackThunderQuireUp extends BasePackUp<PackThunderQuireDown> {

	public static final String NAME = "thunder_query_list";

	public String cg_ic;
	/**
	 * 城市ID
	 */
	public String city_id;

	public String area_id;

	public String end_time;

	public String start_time;

	public String processflag;

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject pack = new JSONObject();
			pack.put("cg_ic", cg_ic);
			pack.put("city_id", city_id);
			pack.put("area_id", area_id);
			pack.put("end_time", end_time);
			pack.put("start_time", start_time);
			pack.put("processflag", processflag);
			return pack;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only if building the body throws; the caller then receives null.
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
