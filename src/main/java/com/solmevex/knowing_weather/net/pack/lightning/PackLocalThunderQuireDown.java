/*
 * Copies six string fields from the top level of the reply.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackLocalThunderQuireDown extends BasePackDown {

	public String city_id;
	public String cg_ic;
	public String start_time;
	public String area_id;
	public String processflag;

	public String end_time;

	@Override
	public void fillData(JSONObject pack) {
		// Fields are read in order and getString throws at the first missing key, so the fields
		// after it keep their previous values, which are null on a new object.
		try {
			city_id = pack.getString("city_id");
			cg_ic = pack.getString("cg_ic");
			start_time = pack.getString("start_time");
			area_id = pack.getString("area_id");
			processflag = pack.getString("processflag");
			end_time = pack.getString("end_time");
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public String toString() {
		return null;
	}

}
