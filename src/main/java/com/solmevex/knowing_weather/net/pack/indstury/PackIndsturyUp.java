/*
 * Industry weather channel request named qxfw_mypro_v3 and answered by PackIndsturyDown.
 * toJSONObject sends channel_id and user_id, both empty strings unless the caller sets them.
 */
package com.solmevex.knowing_weather.net.pack.indstury;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送行业气象专业
 *
 */
public class PackIndsturyUp extends BasePackUp<PackIndsturyDown> {

	/** 包的名称 **/
	public static final String NAME = "qxfw_mypro_v3";
	
	public String user_id = "";//用户ID
	public String channel_id = "";//频道ID
	/** 构造函数 **/
	public PackIndsturyUp() {
		
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("channel_id", channel_id);
			json.put("user_id", user_id);
		} catch (JSONException e1) {
			e1.printStackTrace();
			// A put failure yields null instead of a partly filled object, so the caller gets no
			// body.
			json = null;
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
