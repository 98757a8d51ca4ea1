/*
 * Request for one page of lightning records, filtered by the time range, code, type, cg_ic and
 * processflag strings that the caller sets.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackThunderMoreListUp extends BasePackUp<PackThunderMoreListDown> {

	public static final String NAME = "thunder_more_list";

	public String page;

	public String end_time;

	public String start_time;

	public String code;

	public String type;

	public String cg_ic;

	public String processflag;

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject pack = new JSONObject();
			pack.put("page", page);
			pack.put("end_time", end_time);

			pack.put("start_time", start_time);
			pack.put("code", code);
			pack.put("type", type);
			pack.put("cg_ic", cg_ic);
			pack.put("processflag", processflag);

			return pack;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
