/*
 * Builds the request body for the "area_column_manager_new" call, pairing it through the generic
 * parameter with PackColumnManagerNewDown as the response type. The three public fields are copied
 * into a JSONObject, along with a fixed type, and getName always returns the same constant.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackColumnManagerNewUp extends BasePackUp<PackColumnManagerNewDown>{

	public static final String NAME = "area_column_manager_new";
	
	public String user_id = "";
	public String is_jc = "";
	public String areaid = "";
	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("user_id", user_id);
			jsonObject.put("is_jc", is_jc);
			jsonObject.put("areaid", areaid);
			// The type value is always "2", whatever the fields hold.
			jsonObject.put("type", "2");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	@Override
	public String getName() {
		return NAME;
	}

}
