/*
 * Builds the new ranking request with a rank type and a ranking time; PackAirRankNewDown parses
 * the reply.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackAirRankNewUp extends BasePackUp<PackAirRankNewDown> {

	public static final String NAME = "air_rank_new";
	/** 排名类型 **/
	public String rank_type = "";
    public String time = "1";

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			// Sent under the key "rankType", not the field's name.
			json.put("rankType", rank_type);
            json.put("time", time);// 排名时间
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		// A fixed name, so requests with different rank_type or time share one name.
		return NAME;
	}

}
