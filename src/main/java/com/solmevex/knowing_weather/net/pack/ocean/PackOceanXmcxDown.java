/*
 * Reads three time strings from the xmcx_yb object of a response.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackOceanXmcxDown extends BasePackDown {

	public String gc_time = "";
	public String dc_time = "";
	/**
	 * 发布时间
	 */
	public String pub_time = "";

	@Override
	public void fillData(JSONObject json) {
		JSONObject object = json.optJSONObject("xmcx_yb");
		// When xmcx_yb is absent the fields keep their previous values; when it is present,
		// optString turns each missing key into an empty string.
		if (object == null) {
			return;
		}
		this.gc_time = object.optString("gc_time");
		this.dc_time = object.optString("dc_time");
		this.pub_time = object.optString("pub_time");
	}
}
