/*
 * Request pairing a user id with a channel id, "1" by default, whose reply is read into
 * PackQxfwMyproV2Down.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackQxfwMyproV2Up extends BasePackUp<PackQxfwMyproV2Down> {

	public static final String NAME = "qxfw_mypro_v2";
	public String user_id = "";
	public String channel_id = "1";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("user_id", user_id);
			json.put("channel_id", channel_id);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {

		// The name does not change with user_id or channel_id.
		return NAME;
	}

}
