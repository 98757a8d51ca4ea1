/*
 * Request pack for the yj_sh_file_tj call that sends a single file_type field; PackYjfileDown
 * parses its reply.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警附件
 */
public class PackYjfileUp extends BasePackUp<PackYjfileDown> {

	public final static String NAME = "yj_sh_file_tj";
	public String file_type = "";

	@Override
	public String getName() {
		// Appends file_type after a #, so each file type gets its own name; file_type "2" gives
		// yj_sh_file_tj#2.
		return NAME + "#" + file_type;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("file_type", file_type);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jsonObject;
	}
}
