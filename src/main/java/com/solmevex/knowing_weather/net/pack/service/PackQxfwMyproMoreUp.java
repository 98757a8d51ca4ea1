/*
 * Request for a further page of topics, sending user, channel, organization and paging values as
 * strings.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 更多专题
 * 
 */
public class PackQxfwMyproMoreUp extends BasePackUp<PackQxfwMyproMoreDown> {

	public static final String NAME = "qxfw_mypro_more";
	public String user_id = "";
	/**
	 * Left null unless set; org.json removes a key when put is given null, so an unset channel_id
	 * or org_id is left out of the body.
	 */
	public String channel_id;
	public String org_id;
	/**
	 * Defaults ask for page 1 with 15 entries.
	 */
	public String page_size = "15"; // 数量控制
	public String page_num = "1";// 页

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			json.put("user_id", user_id);
			json.put("channel_id", channel_id);
			json.put("org_id", org_id);
			json.put("page_size", page_size);
			json.put("page_num", page_num);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {

		// For example page_size "15", channel_id "3" and user_id "7" give "qxfw_mypro_more#15_37";
		// page_num and org_id do not appear in the name.
		return NAME + "#" + page_size + "_" + channel_id + user_id;
	}

}
