/*
 * Builds the "queryColumnList" request, whose reply is parsed by PackColumnManagerNewV4Down. The
 * body carries the user id, the area under the key "area_id", and a fixed type of "1".
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackColumnManagerNewV4Up extends BasePackUp<PackColumnManagerNewV4Down> {
	public static final String NAME = "manage_column_controller_v1";

	public String user_id = "";
	public String areaid = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("user_id", user_id);
			jsonObject.put("area_id", areaid);
			jsonObject.put("type", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public String getInterfacePath() {
		return "queryColumnList";
	}

	@Override
	public String getName() {
		// The name includes the area and the user, so it differs per request. For example, areaid
		// "101" and user_id "u1" give "manage_column_controller_v1#101#u1", and the empty defaults
		// give "manage_column_controller_v1##".
		return NAME + "#" + areaid + "#" + user_id;
	}

}
